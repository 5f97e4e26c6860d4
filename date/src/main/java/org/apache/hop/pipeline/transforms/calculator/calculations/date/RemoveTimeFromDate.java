/*
 * Passes the A meta/data pair to ValueDataUtil.removeTimeFromDate and wraps the value. It is the
 * one calculation in this package whose output type does not come from its default.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class RemoveTimeFromDate implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.RemoveTimeFromDate");

  @Override
  public String getCode() {
    return "REMOVE_TIME_FROM_DATE";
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
    // The type comes from ICalculation.getResultType(in.metaA), so it follows input A's metadata.
    // The date type from getDefaultResultType is never used by calculate.
    return new CalculationOutput(
        ICalculation.getResultType(in.metaA),
        ValueDataUtil.removeTimeFromDate(in.metaA, in.dataA));
  }
}
