package org.apache.hop.pipeline.transform;

/**
 * Marks the runtime data of a transform. Has no members: nothing here calls one yet.
 */
public interface ITransformData {
}
