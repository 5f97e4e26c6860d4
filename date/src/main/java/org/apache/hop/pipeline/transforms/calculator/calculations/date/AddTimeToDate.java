/*
 * Delegates to ValueDataUtil.addTimeToDate and labels the result as a date. Unlike the other
 * additions in this package, it forwards three inputs: the A, B and C meta/data pairs.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class AddTimeToDate implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.AddTimeToDate");

  @Override
  public String getCode() {
    return "ADD_TIME_TO_DATE";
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
    // The pairs are positional, so the meaning the utility gives each field depends on keeping
    // this A, B, C order; swapping two pairs would silently swap their roles.
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.addTimeToDate(
            in.metaA,
            in.dataA,
            in.metaB,
            in.dataB,
            in.metaC,
            in.dataC));
  }
}
