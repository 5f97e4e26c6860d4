/*
 * Shifts a date for the calculator transform by passing the A and B meta/data pairs of the input
 * to ValueDataUtil.addDays. It wraps the returned value as a date-typed CalculationOutput.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddDays implements ICalculation {
  /**
   * Static, so the message lookup runs once when the class is loaded, and every call returns that
   * same text.
   */
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DatePlusDays");

  @Override
  public String getCode() {
    return "ADD_DAYS";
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
    // The output type comes from getDefaultResultType, so changing that method also changes what
    // calculate reports.
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addDays(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
