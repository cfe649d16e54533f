// Stand-in for the reader's font host: `/fonts/<file name>`. The app's fonts are not to be had here,
// so each name the font list offers is answered with a copy of a font this machine has (a CJK font
// where there is one, so Chinese text still shows), under the requested name. Also the chapters' text,
// made to a real chapter's length from the few lines the data set holds.
package bookserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

final class ReaderData {

    private ReaderData() {
    }

    private static final String[] MACHINE_FONTS = {
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf",
            "/usr/share/fonts/truetype/noto/NotoSansMono-Regular.ttf",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
    };

    /**
     * A chapter's text of a real chapter's length (several pages at the reader's default font size, so
     * that it reads and prefetches as a real book): its opening line, then paragraphs of the book's
     * description and that line.
     */
    static String chapterText(String opening, String desc) {
        StringBuilder text = new StringBuilder(opening);
        while (text.length() < 1000) text.append('\n').append(desc).append(opening);
        return text.toString();
    }

    /** The font file for {@code name}, or null for a name that is no font file or when the machine has none. */
    static byte[] font(String name) {
        if (name.isEmpty() || name.contains("/") || !name.matches(".+\\.(ttf|otf)")) return null;
        for (String path : MACHINE_FONTS) {
            File file = new File(path);
            if (file.isFile()) {
                try {
                    return Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
