package org.apache.hop.core.action;

/**
 * Gui Actions is an enumeration of supported action types (New, Edit, Delete)
 */
public enum GuiActions {
  NEW,
  EDIT,
  DELETE;

  /**
   * Returns the constant name, so renaming a constant changes its id.
   */
  public String id() {
    return this.name();
  }
}
