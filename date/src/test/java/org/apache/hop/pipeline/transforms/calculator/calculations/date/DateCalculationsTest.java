/*
 * Feeds each date calculation through its own calculate, with inputs built from ValueMeta, and
 * checks the code, value and result type of each. Separate tests then cover null inputs, the
 * default time pattern, unreadable data, leap years, working-day signs and Julian numbers of the
 * 1900s. Every expected date is built in the JVM default time zone, the same zone JdeJulian and
 * ValueDataUtil read dates in, so wall-clock fields match in any zone.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.stream.Stream;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueMeta;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Runs each date calculation through its own calculate, then the branches they rest on.
 */
class DateCalculationsTest {
  /** A Friday, the 75th day of a leap year */
  private static final Date FRIDAY = date(2024, 3, 15, 10, 20, 30);

  /**
   * Each row holds a calculation, its expected code, its inputs A, B and C, and its expected
   * value. For example, DAY_OF_WEEK gives 6 because the count starts at 1 for Sunday, and
   * DATE_TO_JDE_JULIAN gives (2024 - 1900) * 1000 + 75 = 124075. DATE_WORKING_DIFF from Monday the
   * 11th to FRIDAY counts the 12th to the 15th, which gives 4.
   */
  static Stream<Arguments> calculations() {
    return Stream.of(
        arguments(new AddDays(), "ADD_DAYS", input(FRIDAY, 3L, null), date(2024, 3, 18, 10, 20, 30)),
        arguments(new AddHours(), "ADD_HOURS", input(FRIDAY, 5L, null), date(2024, 3, 15, 15, 20, 30)),
        arguments(
            new AddMinutes(), "ADD_MINUTES", input(FRIDAY, -30L, null), date(2024, 3, 15, 9, 50, 30)),
        arguments(new AddMonths(), "ADD_MONTHS", input(FRIDAY, 1L, null), date(2024, 4, 15, 10, 20, 30)),
        arguments(
            new AddSeconds(), "ADD_SECONDS", input(FRIDAY, 45L, null), date(2024, 3, 15, 10, 21, 15)),
        arguments(
            new AddTimeToDate(),
            "ADD_TIME_TO_DATE",
            input(FRIDAY, "01:30", "HH:mm"),
            date(2024, 3, 15, 11, 50, 30)),
        arguments(new DateToJdeJulian(), "DATE_TO_JDE_JULIAN", input(FRIDAY, null, null), 124075L),
        arguments(
            new DateWorkingDiff(),
            "DATE_WORKING_DIFF",
            input(date(2024, 3, 11, 0, 0, 0), FRIDAY, null),
            4L),
        arguments(new DayOfMonth(), "DAY_OF_MONTH", input(FRIDAY, null, null), 15L),
        arguments(new DayOfWeek(), "DAY_OF_WEEK", input(FRIDAY, null, null), 6L),
        arguments(new DayOfYear(), "DAY_OF_YEAR", input(FRIDAY, null, null), 75L),
        arguments(
            new FirstDayOfMonth(),
            "FIRST_DAY_OF_MONTH",
            input(FRIDAY, null, null),
            date(2024, 3, 1, 10, 20, 30)),
        arguments(new HourOfDay(), "HOUR_OF_DAY", input(FRIDAY, null, null), 10L),
        arguments(
            new JdeJulianToDate(),
            "JDE_JULIAN_TO_DATE",
            input(124075L, null, null),
            date(2024, 3, 15, 0, 0, 0)),
        arguments(
            new LastDayOfMonth(),
            "LAST_DAY_OF_MONTH",
            input(FRIDAY, null, null),
            date(2024, 3, 31, 10, 20, 30)),
        arguments(new MinuteOfHour(), "MINUTE_OF_HOUR", input(FRIDAY, null, null), 20L),
        arguments(new MonthOfDate(), "MONTH_OF_DATE", input(FRIDAY, null, null), 3L),
        arguments(new QuarterOfDate(), "QUARTER_OF_DATE", input(FRIDAY, null, null), 1L),
        arguments(
            new RemoveTimeFromDate(),
            "REMOVE_TIME_FROM_DATE",
            input(FRIDAY, null, null),
            date(2024, 3, 15, 0, 0, 0)));
  }

  /**
   * The type check only allows two kinds of expected value: a Date must come back as TYPE_DATE,
   * and anything else as TYPE_INTEGER, so a row expecting text would fail here.
   */
  @ParameterizedTest
  @MethodSource("calculations")
  void calculates(ICalculation calculation, String code, CalculationInput in, Object expected)
      throws HopValueException {
    CalculationOutput out = calculation.calculate(in);

    assertEquals(code, calculation.getCode());
    assertEquals(expected, out.value);
    assertEquals(
        expected instanceof Date ? IValueMeta.TYPE_DATE : IValueMeta.TYPE_INTEGER, out.type);
  }

  @Test
  void nullInputGivesNullResult() throws HopValueException {
    // A null date A still gives TYPE_DATE as the type, with a null value.
    CalculationOutput out = new AddDays().calculate(input(null, 3L, null));
    assertEquals(IValueMeta.TYPE_DATE, out.type);
    assertNull(out.value);
    assertNull(new AddDays().calculate(input(FRIDAY, null, null)).value);
    // A bare CalculationInput leaves every meta null, which must also give a null value rather
    // than an exception.
    assertNull(new JdeJulianToDate().calculate(new CalculationInput()).value);
  }

  @Test
  void addTimeToDateReadsHoursMinutesSecondsWhenPatternIsEmpty() throws HopValueException {
    // An empty pattern falls back to HH:mm:ss, so 10:20:30 plus 01:02:03 gives 11:22:33.
    assertEquals(
        date(2024, 3, 15, 11, 22, 33),
        new AddTimeToDate().calculate(input(FRIDAY, "01:02:03", "")).value);
  }

  @Test
  void unreadableInputRaisesValueException() {
    // "noon" does not match HH:mm:ss, so the parse failure must come out as HopValueException.
    assertThrows(
        HopValueException.class,
        () -> new AddTimeToDate().calculate(input(FRIDAY, "noon", null)));
    // The String date gets a TYPE_STRING meta, and ValueMeta then refuses to read it as a Date.
    assertThrows(
        HopValueException.class, () -> new AddDays().calculate(input("2024-03-15", 3L, null)));
  }

  @Test
  void lastDayOfMonthFindsLeapDay() throws HopValueException {
    // 2024 is a leap year, so February ends on the 29th, and the time of day is kept.
    assertEquals(
        date(2024, 2, 29, 8, 0, 0),
        new LastDayOfMonth().calculate(input(date(2024, 2, 10, 8, 0, 0), null, null)).value);
  }

  @Test
  void workingDaysSkipWeekendAndTurnNegativeBackwards() throws HopValueException {
    Date wednesday = date(2024, 3, 20, 9, 0, 0);
    // From Friday the 15th to Wednesday the 20th, the weekend of the 16th and 17th is skipped,
    // leaving the 18th, 19th and 20th, which gives 3.
    assertEquals(3L, new DateWorkingDiff().calculate(input(FRIDAY, wednesday, null)).value);
    // Swapping the dates gives the same count, negated.
    assertEquals(-3L, new DateWorkingDiff().calculate(input(wednesday, FRIDAY, null)).value);
  }

  @Test
  void jdeJulianOfThe1900s() throws HopValueException {
    // (1999 - 1900) * 1000 + 365 = 99365, whose century digit is 0, and converting it back gives
    // midnight of the same day.
    Date lastDay = date(1999, 12, 31, 0, 0, 0);
    assertEquals(99365L, new DateToJdeJulian().calculate(input(lastDay, null, null)).value);
    assertEquals(lastDay, new JdeJulianToDate().calculate(input(99365L, null, null)).value);
  }

  /**
   * Builds the instant of this wall-clock time in the JVM default zone, with month 1 for January.
   */
  private static Date date(int year, int month, int day, int hour, int minute, int second) {
    return Date.from(
        LocalDateTime.of(year, month, day, hour, minute, second)
            .atZone(ZoneId.systemDefault())
            .toInstant());
  }

  /** Builds inputs A, B and C, each with a value meta of its data's type */
  private static CalculationInput input(Object a, Object b, Object c) {
    CalculationInput in = new CalculationInput();
    in.metaA = meta(a);
    in.dataA = a;
    in.metaB = meta(b);
    in.dataB = b;
    in.metaC = meta(c);
    in.dataC = c;
    return in;
  }

  /**
   * Null data falls through to a TYPE_STRING meta, but its isNull still reports null, so the type
   * does not matter there.
   */
  private static IValueMeta meta(Object data) {
    if (data instanceof Date) {
      return new ValueMeta(IValueMeta.TYPE_DATE);
    }
    return new ValueMeta(data instanceof Long ? IValueMeta.TYPE_INTEGER : IValueMeta.TYPE_STRING);
  }
}
