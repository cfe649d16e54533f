/*
 * Decides whether a given non-null string is allowed.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface StringFilter {
    boolean isAllowed(@NotNull String str);
}
