package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * Converts between dates and JD Edwards Julian numbers CYYDDD, in the JVM default time zone: C is
 * the count of centuries since 1900, YY the year within the century and DDD the day of the year.
 */
public class JdeJulian {
  private JdeJulian() {
  }

  public static Long fromDate(Date date) {
    LocalDate day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    return (day.getYear() - 1900) * 1000L + day.getDayOfYear();
  }

  /**
   * Returns the date of the given Julian number at midnight.
   */
  public static Date toDate(Long julian) {
    LocalDate day = LocalDate.ofYearDay(1900 + (int) (julian / 1000), (int) (julian % 1000));
    return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
  }
}
