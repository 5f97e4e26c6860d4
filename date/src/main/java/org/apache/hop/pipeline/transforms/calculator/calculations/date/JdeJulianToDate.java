/*
 * Turns the integer in input A into a date with JdeJulian.toDate and returns it as a date-typed
 * output, guarding against an absent or null input.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class JdeJulianToDate implements ICalculation {

  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.JdeJulianToDate");

  @Override
  public String getCode() {
    return "JDE_JULIAN_TO_DATE";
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
    Object result = null;
    // A missing metaA or a null value leaves result null, so the output is a null date rather than
    // an exception. Otherwise getInteger reads the value before conversion.
    if ((in.metaA != null) && (!in.metaA.isNull(in.dataA))) {
      result = JdeJulian.toDate(in.metaA.getInteger(in.dataA));
    }
    return new CalculationOutput(getDefaultResultType(), result);
  }
}
