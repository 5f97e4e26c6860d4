package org.apache.hop.core.row;

import java.util.Date;

import org.apache.hop.core.exception.HopValueException;

/**
 * Describes a value: its type, and how its data is read as a date, an integer or text.
 */
public interface IValueMeta {
  /** Text, held as a String */
  int TYPE_STRING = 1;

  /** A date and time, held as a java.util.Date */
  int TYPE_DATE = 2;

  /** A whole number, held as a Long */
  int TYPE_INTEGER = 3;

  int getType();

  boolean isNull(Object data);

  Date getDate(Object data) throws HopValueException;

  Long getInteger(Object data) throws HopValueException;

  String getString(Object data) throws HopValueException;
}
