/*
 * Moves a date through ValueDataUtil.addMonths, feeding it the A and B meta/data pairs of the
 * calculator input. It returns the value as a date-typed CalculationOutput.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddMonths implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DatePlusMonths");

  @Override
  public String getCode() {
    return "ADD_MONTHS";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    // calculate reuses this value as the type of its output, so changing it changes both what the
    // transform advertises and what each result claims to be.
    return IValueMeta.TYPE_DATE;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addMonths(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
