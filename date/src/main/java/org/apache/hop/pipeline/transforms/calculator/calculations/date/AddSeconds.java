/*
 * Wraps ValueDataUtil.addSeconds for the calculator transform. calculate forwards the A and B
 * meta/data pairs unchanged and tags the utility's return value with the date type.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddSeconds implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.AddSeconds");

  @Override
  public String getCode() {
    // The code string is separate from the localized description and stays the same in every
    // language.
    return "ADD_SECONDS";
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
    // A HopValueException from the utility call propagates unchanged to the caller, since nothing
    // here catches it.
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addSeconds(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
