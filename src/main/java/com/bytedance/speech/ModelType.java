/*
 * Two model kinds: effect and algorithm.
 */
package com.bytedance.speech;

public enum ModelType {
    EFFECT,
    ALGORITHM
}
