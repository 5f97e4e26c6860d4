/*
 * Moves the date in input A to day 1 of its month using a Calendar, keeping the year, month and
 * time of day. It returns a date-typed output that is null when the input value is null.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import java.util.Calendar;
import java.util.Date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class FirstDayOfMonth implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.FirstDayOfMonthDate");

  @Override
  public String getCode() {
    return "FIRST_DAY_OF_MONTH";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    return IValueMeta.TYPE_DATE;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    Object result = null;
    // Only the value is tested for null here; metaA itself is dereferenced without a guard, so
    // callers must supply it.
    if (!in.metaA.isNull(in.dataA)) {
      Date dta = in.metaA.getDate(in.dataA);
      if (dta != null) {
        // Calendar.getInstance uses the JVM's default time zone and locale, so the month the
        // instant falls in follows that zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dta);
        // For example, 2021-03-17 14:30 becomes 2021-03-01 14:30.
        cal.set(Calendar.DAY_OF_MONTH, 1);

        result = cal.getTime();
      }
    }
    return new CalculationOutput(getDefaultResultType(), result);
  }
}
