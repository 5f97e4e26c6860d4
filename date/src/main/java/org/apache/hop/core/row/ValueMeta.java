package org.apache.hop.core.row;

import java.util.Date;

import org.apache.hop.core.exception.HopValueException;

/**
 * A value meta of a given type. It reads data that is already held in the class asked for, and
 * raises HopValueException for any other data.
 */
public class ValueMeta implements IValueMeta {
  private final int type;

  public ValueMeta(int type) {
    this.type = type;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public boolean isNull(Object data) {
    return data == null;
  }

  @Override
  public Date getDate(Object data) throws HopValueException {
    return convert(data, Date.class);
  }

  @Override
  public Long getInteger(Object data) throws HopValueException {
    return convert(data, Long.class);
  }

  @Override
  public String getString(Object data) throws HopValueException {
    return convert(data, String.class);
  }

  private static <T> T convert(Object data, Class<T> target) throws HopValueException {
    if (data != null && !target.isInstance(data)) {
      throw new HopValueException(
          "Cannot convert " + data.getClass().getSimpleName() + " to " + target.getSimpleName());
    }
    return target.cast(data);
  }
}
