package org.apache.hop.core.row;

/**
 * Describes the structure of a row. Has no members: nothing here calls one yet.
 */
public interface IRowMeta {
}
