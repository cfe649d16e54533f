/*
 * Compares two non-null version strings and returns an int ordering them.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface VersionComparator {
    int compare(@NotNull String version1, @NotNull String version2);
}
