package org.apache.hop.core.row;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.hop.core.exception.HopValueException;

/**
 * Date arithmetic and date fields of the calculator, in the JVM default time zone. A null value
 * meta or null data in an input that a method needs gives a null result.
 */
public class ValueDataUtil {
  /** Reads the time of day in addTimeToDate when input C gives no pattern */
  private static final String DEFAULT_TIME_PATTERN = "HH:mm:ss";

  private ValueDataUtil() {
  }

  public static Date addDays(IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB)
      throws HopValueException {
    return add(metaA, dataA, metaB, dataB, Calendar.DAY_OF_MONTH);
  }

  public static Date addHours(IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB)
      throws HopValueException {
    return add(metaA, dataA, metaB, dataB, Calendar.HOUR_OF_DAY);
  }

  public static Date addMinutes(IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB)
      throws HopValueException {
    return add(metaA, dataA, metaB, dataB, Calendar.MINUTE);
  }

  public static Date addMonths(IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB)
      throws HopValueException {
    return add(metaA, dataA, metaB, dataB, Calendar.MONTH);
  }

  public static Date addSeconds(IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB)
      throws HopValueException {
    return add(metaA, dataA, metaB, dataB, Calendar.SECOND);
  }

  /**
   * Adds to date A the time of day given as text in B, read with the pattern in C, or with
   * HH:mm:ss when C is null or empty.
   */
  public static Date addTimeToDate(
      IValueMeta metaA,
      Object dataA,
      IValueMeta metaB,
      Object dataB,
      IValueMeta metaC,
      Object dataC)
      throws HopValueException {
    Date date = date(metaA, dataA);
    String time = string(metaB, dataB);
    if (date == null || time == null) {
      return null;
    }
    String pattern = string(metaC, dataC);
    if (pattern == null || pattern.isEmpty()) {
      pattern = DEFAULT_TIME_PATTERN;
    }
    try {
      LocalTime timeOfDay = LocalTime.parse(time, DateTimeFormatter.ofPattern(pattern));
      return new Date(date.getTime() + timeOfDay.toNanoOfDay() / 1_000_000);
    } catch (DateTimeParseException e) {
      throw new HopValueException(
          "Cannot read the time '" + time + "' with the pattern '" + pattern + "'");
    }
  }

  /**
   * Counts the Monday-to-Friday days from date A to date B: the day of A is not counted, the day
   * of B is. The count is negative when B is before A, and 0 when both fall on the same day.
   */
  public static Long dateWorkingDiff(
      IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB) throws HopValueException {
    Date dateA = date(metaA, dataA);
    Date dateB = date(metaB, dataB);
    if (dateA == null || dateB == null) {
      return null;
    }
    LocalDate from = localDate(dateA);
    LocalDate to = localDate(dateB);
    return to.isBefore(from) ? -workingDaysAfter(to, from) : workingDaysAfter(from, to);
  }

  public static Long dayOfMonth(IValueMeta metaA, Object dataA) throws HopValueException {
    return field(metaA, dataA, Calendar.DAY_OF_MONTH);
  }

  /**
   * Returns the day of the week of date A, from 1 for Sunday to 7 for Saturday.
   */
  public static Long dayOfWeek(IValueMeta metaA, Object dataA) throws HopValueException {
    return field(metaA, dataA, Calendar.DAY_OF_WEEK);
  }

  public static Long dayOfYear(IValueMeta metaA, Object dataA) throws HopValueException {
    return field(metaA, dataA, Calendar.DAY_OF_YEAR);
  }

  public static Long hourOfDay(IValueMeta metaA, Object dataA) throws HopValueException {
    return field(metaA, dataA, Calendar.HOUR_OF_DAY);
  }

  public static Long minuteOfHour(IValueMeta metaA, Object dataA) throws HopValueException {
    return field(metaA, dataA, Calendar.MINUTE);
  }

  /**
   * Returns the month of date A, from 1 for January to 12 for December.
   */
  public static Long monthOfDate(IValueMeta metaA, Object dataA) throws HopValueException {
    Long month = field(metaA, dataA, Calendar.MONTH);
    return month == null ? null : month + 1;
  }

  /**
   * Returns the quarter of date A, from 1 to 4.
   */
  public static Long quarterOfDate(IValueMeta metaA, Object dataA) throws HopValueException {
    Long month = field(metaA, dataA, Calendar.MONTH);
    return month == null ? null : month / 3 + 1;
  }

  /**
   * Returns date A at 00:00:00.000 of the same day.
   */
  public static Date removeTimeFromDate(IValueMeta metaA, Object dataA) throws HopValueException {
    Calendar cal = calendar(metaA, dataA);
    if (cal == null) {
      return null;
    }
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  private static Date add(
      IValueMeta metaA, Object dataA, IValueMeta metaB, Object dataB, int calendarField)
      throws HopValueException {
    Calendar cal = calendar(metaA, dataA);
    Long amount = metaB == null || metaB.isNull(dataB) ? null : metaB.getInteger(dataB);
    if (cal == null || amount == null) {
      return null;
    }
    cal.add(calendarField, Math.toIntExact(amount));
    return cal.getTime();
  }

  private static Long field(IValueMeta meta, Object data, int calendarField)
      throws HopValueException {
    Calendar cal = calendar(meta, data);
    return cal == null ? null : (long) cal.get(calendarField);
  }

  private static Calendar calendar(IValueMeta meta, Object data) throws HopValueException {
    Date date = date(meta, data);
    if (date == null) {
      return null;
    }
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal;
  }

  private static Date date(IValueMeta meta, Object data) throws HopValueException {
    return meta == null || meta.isNull(data) ? null : meta.getDate(data);
  }

  private static String string(IValueMeta meta, Object data) throws HopValueException {
    return meta == null || meta.isNull(data) ? null : meta.getString(data);
  }

  private static LocalDate localDate(Date date) {
    return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
  }

  private static long workingDaysAfter(LocalDate from, LocalDate to) {
    return from.plusDays(1)
        .datesUntil(to.plusDays(1))
        .filter(day -> day.getDayOfWeek().getValue() <= 5)
        .count();
  }
}
