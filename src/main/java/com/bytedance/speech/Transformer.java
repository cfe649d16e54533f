/*
 * Maps a T to an R and may throw network, server, error-code, status, runtime, config or I/O
 * exceptions.
 */
package com.bytedance.speech;

import java.io.IOException;

public interface Transformer<T, R> {
    R transform(T t) throws NetworkException, ServerException, ErrorCodeException, StatusException, SpeechRuntimeException, ConfigException, IOException;
}
