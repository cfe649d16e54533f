/*
 * Describes a model by its name, its version and a list of file strings, all annotated non-null.
 */
package com.bytedance.speech;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ModelInfo {

    @NotNull
    List<String> getFiles();

    @NotNull
    String getName();

    @NotNull
    String getVersion();
}
