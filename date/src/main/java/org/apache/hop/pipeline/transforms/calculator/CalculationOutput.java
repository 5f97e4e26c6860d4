package org.apache.hop.pipeline.transforms.calculator;

/**
 * The result of a calculation: its type and its value.
 */
public class CalculationOutput {
  public final int type;
  public final Object value;

  public CalculationOutput(int type, Object value) {
    this.type = type;
    this.value = value;
  }
}
