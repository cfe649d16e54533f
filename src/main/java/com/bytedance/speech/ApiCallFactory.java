/*
 * Turns an ApiRequest into a Call that yields an ApiResponse.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface ApiCallFactory {
    @NotNull
    Call<ApiResponse> fetch(@NotNull ApiRequest apiRequest);
}
