/*
 * Default ResultListener supplier that always returns null, so callers must handle a missing
 * listener.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class EmptyFactory {

    @Nullable
    public static final ResultListener getDefault() {
        return null;
    }
}
