/*
 * A single release method that frees whatever the implementer holds.
 */
package com.bytedance.speech;

public interface Releasable {
    void release();
}
