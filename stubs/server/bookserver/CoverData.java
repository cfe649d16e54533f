// Stand-in for the book server's cover answers (stubs/server): book comments with their likes,
// the first chapter a book detail carries, cover recommendations, an author's and a category's books,
// and each book's cover picture (a plain image in one colour per book).
package bookserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/** The cover screens' data over BookData; likes are kept per comment and user. */
final class CoverData {

    /** Comments of the data set are dated one day apart, the first one the newest. */
    static final long NEWEST_COMMENT_MS = 1_780_000_000_000L;
    static final long DAY_MS = 86_400_000L;

    private final BookData data;
    /** comment id -> ids of the users who like it. */
    private final Map<String, Set<String>> likes = new HashMap<>();

    CoverData(BookData data) {
        this.data = data;
    }

    /** The first chapter, as BookChapter reads it ({title, link, order}); null for a book without chapters. */
    static Map<String, Object> firstChapter(BookData.Book b) {
        if (b.chapters.isEmpty()) return null;
        return BookServer.map("title", b.chapters.get(0)[0], "link", b.id + "_1", "order", 1);
    }

    /** Books of the same category first, then the others, [book] itself left out. */
    static List<BookData.Book> recommend(BookData data, BookData.Book book) {
        List<BookData.Book> same = new ArrayList<>();
        List<BookData.Book> rest = new ArrayList<>();
        for (BookData.Book x : data.books.values()) {
            if (x.id.equals(book.id)) continue;
            (x.category.equals(book.category) ? same : rest).add(x);
        }
        same.addAll(rest);
        return same.subList(0, Math.min(6, same.size()));
    }

    static List<BookData.Book> byAuthor(BookData data, String author) {
        List<BookData.Book> out = new ArrayList<>();
        for (BookData.Book x : data.books.values()) if (x.author.equals(author)) out.add(x);
        return out;
    }

    static List<BookData.Book> byCategory(BookData data, String category) {
        List<BookData.Book> out = new ArrayList<>();
        for (BookData.Book x : data.books.values()) if (x.category.equals(category)) out.add(x);
        return out;
    }

    /**
     * A page of [book]'s comments with the book's score summary (BookComment): sortType 0 by likes
     * (hot), 1 newest first; "liked" is [uid]'s own like.
     */
    Map<String, Object> comments(BookData.Book book, String uid, int page, int pageSize, int sortType) {
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Integer> ratings = new LinkedHashMap<>();
        for (int star = 5; star >= 1; star--) ratings.put(String.valueOf(star), 0);
        float total = 0;
        for (int i = 0; i < book.comments.size(); i++) {
            String[] c = book.comments.get(i);
            String id = book.id + "_c" + (i + 1);
            float rating = Float.parseFloat(c[2]) / 2f;
            total += rating * 2f;
            String star = String.valueOf(Math.max(1, Math.min(5, Math.round(rating))));
            ratings.put(star, ratings.get(star) + 1);
            Set<String> users = likes.getOrDefault(id, new HashSet<>());
            all.add(BookServer.map("comment_id", id, "avatar", "", "nickname", c[0], "content", c[1], "rating", rating,
                    "created_time", NEWEST_COMMENT_MS - i * DAY_MS, "like_number", users.size(),
                    "liked", users.contains(uid) ? 1 : 0));
        }
        Comparator<Map<String, Object>> order = sortType == 1
                ? Comparator.comparing(m -> -((Long) m.get("created_time")))
                : Comparator.comparing(m -> -((Integer) m.get("like_number")));
        all.sort(order);
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(pageSize, 1));
        List<Map<String, Object>> rows = from >= all.size() ? new ArrayList<>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(pageSize, 1))));
        float score = book.comments.isEmpty() ? book.score : total / book.comments.size();
        return BookServer.map("book_score", score, "score_number", book.comments.size(),
                "comment_number", book.comments.size(), "rating_mapping", ratings, "comments", rows);
    }

    /** The older cover page's info (BookCoverInfo): reviews, books alike, the author's other books. */
    Map<String, Object> coverInfo(BookData.Book book) {
        List<Object> reviews = new ArrayList<>();
        for (int i = 0; i < book.comments.size(); i++) {
            String[] c = book.comments.get(i);
            String id = book.id + "_c" + (i + 1);
            reviews.add(BookServer.map("_id", id, "bookId", book.id, "title", c[1], "content", c[1],
                    "rating", Math.round(Float.parseFloat(c[2]) / 2f), "likeCount", likes.getOrDefault(id, new HashSet<>()).size(),
                    "created", java.time.Instant.ofEpochMilli(NEWEST_COMMENT_MS - i * DAY_MS).toString(),
                    "author", BookServer.map("_id", "reader" + (i + 1), "avatar", "", "nickname", c[0])));
        }
        List<Object> alike = new ArrayList<>();
        for (BookData.Book x : recommend(data, book)) if (!x.author.equals(book.author)) alike.add(bookList(x));
        List<Object> authors = new ArrayList<>();
        for (BookData.Book x : byAuthor(data, book.author)) if (!x.id.equals(book.id)) authors.add(bookList(x));
        return BookServer.map("book_review", reviews, "other_like", alike, "author_other_books", authors,
                "reviewCount", String.valueOf(reviews.size()));
    }

    /** A book as BookList reads it. */
    static Map<String, Object> bookList(BookData.Book b) {
        return BookServer.map("book_id", b.id, "toc_id", b.id, "book_name", b.name, "author", b.author, "cover", b.cover,
                "category", b.category, "major_cate", b.category, "intro", b.desc, "long_intro", b.desc,
                "is_serial", b.serial, "word_count", b.wordCount, "read_num", b.readNumber, "book_score", b.score);
    }

    /** The cover of "<book id>.png" (BookData.coversAt): a PNG in one solid colour per book; null for no such book. */
    byte[] image(String name) {
        int i = new ArrayList<>(data.books.keySet()).indexOf(name.replaceFirst("\\.png$", ""));
        if (i < 0) return null;
        return png(90, 120, Color.HSBtoRGB(i / (float) data.books.size(), 0.6f, 0.85f));
    }

    /** A PNG of [width] x [height] in the one colour [rgb]. */
    static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** Sets [uid]'s like of [commentId]; false when no such comment exists. */
    boolean like(String commentId, String uid, boolean liked) {
        if (!exists(commentId)) return false;
        Set<String> users = likes.computeIfAbsent(commentId, k -> new HashSet<>());
        if (liked) users.add(uid);
        else users.remove(uid);
        return true;
    }

    private boolean exists(String commentId) {
        int cut = commentId.lastIndexOf("_c");
        if (cut < 0) return false;
        BookData.Book b = data.books.get(commentId.substring(0, cut));
        try {
            int n = Integer.parseInt(commentId.substring(cut + 2));
            return b != null && n >= 1 && n <= b.comments.size();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
