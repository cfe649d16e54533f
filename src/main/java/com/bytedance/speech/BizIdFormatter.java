/*
 * Builds a key by putting biz_ before the decimal id, so 42 gives biz_42 and -1 gives biz_-1.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public final class BizIdFormatter {
    @NotNull
    public static final String format(int bizId) {
        return "biz_" + bizId;
    }
}
