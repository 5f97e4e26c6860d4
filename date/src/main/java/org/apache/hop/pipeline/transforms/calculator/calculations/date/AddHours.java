/*
 * Produces a date-typed calculator result by handing the A and B meta/data pairs of the input to
 * ValueDataUtil.addHours. The class only adapts that utility call to the ICalculation contract.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddHours implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DatePlusHours");

  @Override
  public String getCode() {
    return "ADD_HOURS";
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
    // The output type is taken from getDefaultResultType rather than from the inputs, so it stays
    // a date whatever types A and B carry.
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addHours(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
