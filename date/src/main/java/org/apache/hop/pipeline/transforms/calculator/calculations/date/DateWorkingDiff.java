/*
 * Returns an integer computed by ValueDataUtil.dateWorkingDiff from the input's A and B meta/data
 * pairs. The class adds nothing beyond choosing that utility call and labelling the value as an
 * integer.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.core.row.ValueDataUtil;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class DateWorkingDiff implements ICalculation {
  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DateDiffWorking");

  @Override
  public String getCode() {
    return "DATE_WORKING_DIFF";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    // Labelled integer, unlike the date-returning add calculations, because calculate takes its
    // output type from here.
    return IValueMeta.TYPE_INTEGER;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    return new CalculationOutput(
        getDefaultResultType(),
        ValueDataUtil.dateWorkingDiff(in.metaA, in.dataA, in.metaB, in.dataB));
  }
}
