/*
 * Reads only the date in input A and returns ValueDataUtil.hourOfDay's value for it, labelled with
 * the integer type.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class HourOfDay implements ICalculation {
  /**
   * Loaded once at class initialization from the bundle key ending in HourOfDay.
   */
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.HourOfDay");

  @Override
  public String getCode() {
    return "HOUR_OF_DAY";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    // Reported by calculate as the output type; changing it would relabel every result without
    // changing the value computed.
    return IValueMeta.TYPE_INTEGER;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    return new CalculationOutput(
        getDefaultResultType(), ValueDataUtil.hourOfDay(in.metaA, in.dataA));
  }
}
