package org.apache.hop.pipeline.transforms.calculator;

import org.apache.hop.core.exception.HopValueException;
import org.apache.hop.core.row.IValueMeta;

/**
 * One calculation of the calculator: a code, a description, a result type and the calculation
 * itself over inputs A, B and C.
 */
public interface ICalculation {
  /** The class whose package holds the messages bundle of the calculations */
  Class<?> PKG = ICalculation.class;

  String getCode();

  String getDescription();

  int getDefaultResultType();

  CalculationOutput calculate(CalculationInput in) throws HopValueException;

  /**
   * Returns the type of the given value meta.
   */
  static int getResultType(IValueMeta meta) {
    return meta.getType();
  }
}
