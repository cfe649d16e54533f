/*
 * Reads one chunk of a stored object, chosen by a long index, as a string that may be null, with
 * an optional listener; failures come as I/O, decode, server or config exceptions.
 */
package com.bytedance.speech;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChunkReader {
    @Nullable
    String readChunk(@NotNull StoredObject storedObject, long chunkIndex, @Nullable DownloadListener listener) throws IOException, DecodeException, ServerException, ConfigException;
}
