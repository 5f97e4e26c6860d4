/*
 * Converts the date in input A to an integer with JdeJulian.fromDate. It guards against an absent
 * or null input and returns an integer-typed CalculationOutput either way.
 */
package org.apache.hop.pipeline.transforms.calculator.calculations.date;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;
import org.apache.hop.i18n.BaseMessages;
import org.apache.hop.pipeline.transforms.calculator.CalculationInput;
import org.apache.hop.pipeline.transforms.calculator.CalculationOutput;
import org.apache.hop.pipeline.transforms.calculator.ICalculation;

public class DateToJdeJulian implements ICalculation {

  private static final String description =
      BaseMessages.getString(PKG, "CalculatorMetaFunction.CalcFunctions.DateToJdeJulian");

  @Override
  public String getCode() {
    return "DATE_TO_JDE_JULIAN";
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getDefaultResultType() {
    return IValueMeta.TYPE_INTEGER;
  }

  @Override
  public CalculationOutput calculate(CalculationInput in) throws HopValueException {
    Object result = null;
    // Both checks are needed: metaA may be missing altogether, and isNull catches a null value. In
    // either case result stays null, so a null integer goes out instead of an exception.
    if ((in.metaA != null) && (!in.metaA.isNull(in.dataA))) {
      result = JdeJulian.fromDate(in.metaA.getDate(in.dataA));
    }
    return new CalculationOutput(getDefaultResultType(), result);
  }
}
