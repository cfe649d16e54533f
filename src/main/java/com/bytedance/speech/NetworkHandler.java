/*
 * Runs an HttpRequest and returns a non-null HttpResponse; SpeechNetworkHandler reports failures
 * inside that response.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface NetworkHandler {
    @NotNull
    HttpResponse execute2(@NotNull HttpRequest request);
}
