/*
 * Adapts ValueDataUtil.addMinutes to the ICalculation contract. calculate passes the input's A and
 * B meta/data pairs to that utility and labels the returned value with the date type.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddMinutes implements ICalculation {
  /**
   * Looked up once from the message bundle when the class loads; getDescription hands back this
   * cached text.
   */
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DatePlusMinutes");

  @Override
  public String getCode() {
    // A fixed identifier kept apart from the translated description, so it does not vary with the
    // language of the messages.
    return "ADD_MINUTES";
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
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addMinutes(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
