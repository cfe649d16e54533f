// Stand-in for the voice-pack host of the listening screen: `/ant/<pack>.zip`, built in memory.
// A pack is a zip holding a folder named after the pack with a small config and a data file, so
// SpeechDownloadService can store and unzip it. These are not the real engine resources: the two
// base packs (aispeech_tts_zh-cn, aispeech_tts_BV102_24k_streaming) will not match the MD5 digests
// the app checks them against, so the app keeps refusing them.
package bookserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ListenData {

    private ListenData() {
    }

    /** The zip for {@code name} ("<pack>.zip"), or null for a name that is no voice pack. */
    static byte[] voicePack(String name) {
        if (!name.matches("aispeech_tts_[A-Za-z0-9_-]+\\.zip")) return null;
        String pack = name.substring(0, name.length() - ".zip".length());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(pack + "/config.json"));
                zip.write(("{\"name\":\"" + pack + "\"}").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry(pack + "/voice.dat"));
                zip.write(new byte[2048]);
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A book in the field names of the app's BookList (the listening screen's related books). */
    static java.util.Map<String, Object> bookList(String id, String name, String author, String cover, String desc,
                                                  String category, boolean serial, int wordCount) {
        return BookServer.map("book_id", id, "toc_id", id, "book_name", name, "author", author, "cover", cover,
                "intro", desc, "long_intro", desc, "major_cate", category, "minor_cate", "", "is_serial", serial,
                "word_count", wordCount);
    }
}
