package org.apache.hop.core.exception;

/**
 * Thrown when a value cannot be read or converted as a calculation needs it.
 */
public class HopValueException extends Exception {
  public HopValueException(String message) {
    super(message);
  }
}
