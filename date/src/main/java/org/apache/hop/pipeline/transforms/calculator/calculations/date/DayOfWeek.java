/*
 * Gives an integer for the date in input A by delegating to ValueDataUtil.dayOfWeek and tagging
 * the result with the integer type; only the A pair is read.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class DayOfWeek implements ICalculation {
  /**
   * A static constant, so the text is fixed at class loading and shared by every instance.
   */
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DayOfWeek");

  @Override
  public String getCode() {
    return "DAY_OF_WEEK";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    return IValueMeta.TYPE_INTEGER;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    // Exceptions from the utility call surface as HopValueException to whatever invoked calculate.
    return new CalculationOutput(
        getDefaultResultType(), ValueDataUtil.dayOfWeek(in.metaA, in.dataA));
  }
}
