package org.apache.hop.pipeline.transform;

/**
 * Common base of the runtime data classes of transforms. Has no members: nothing here calls one
 * yet.
 */
public class BaseTransformData implements ITransformData {
}
