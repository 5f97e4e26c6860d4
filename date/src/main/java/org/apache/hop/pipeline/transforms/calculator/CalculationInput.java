package org.apache.hop.pipeline.transforms.calculator;

import org.apache.hop.core.row.IValueMeta;

/**
 * Inputs A, B and C of a calculation, each a value meta with its data.
 */
public class CalculationInput {
  public IValueMeta metaA;
  public Object dataA;
  public IValueMeta metaB;
  public Object dataB;
  public IValueMeta metaC;
  public Object dataC;
}
