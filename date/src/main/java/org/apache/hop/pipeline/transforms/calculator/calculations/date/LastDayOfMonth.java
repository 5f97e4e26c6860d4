/*
 * Moves the date in input A to the last day of its month with a Calendar, keeping year, month and
 * time of day. A null value gives a null date-typed result.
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

public class LastDayOfMonth implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.LastDayOfMonthDate");

  @Override
  public String getCode() {
    return "LAST_DAY_OF_MONTH";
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
    // Only the value is checked; metaA itself is dereferenced, so callers must supply it.
    if (!in.metaA.isNull(in.dataA)) {
      Date dta = in.metaA.getDate(in.dataA);
      if (dta != null) {
        // The JVM's default time zone decides which calendar month the instant falls in, so the
        // same input can land on different month ends in different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dta);
        // getActualMaximum gives the length of that month: 2024-02-10 becomes 2024-02-29, and
        // 2023-02-10 becomes 2023-02-28.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        result = cal.getTime();
      }
    }
    return new CalculationOutput(getDefaultResultType(), result);
  }
}
