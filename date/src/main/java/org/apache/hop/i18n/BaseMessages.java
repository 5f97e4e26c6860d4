package org.apache.hop.i18n;

import java.util.ResourceBundle;

/**
 * Reads translated texts from the bundle named messages in the package of a given class.
 */
public class BaseMessages {
  private BaseMessages() {
  }

  public static String getString(Class<?> packageClass, String key) {
    return ResourceBundle.getBundle(packageClass.getPackageName() + ".messages").getString(key);
  }
}
