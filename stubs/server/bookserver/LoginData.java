// Book server stand-in, login area: phone binding, and the older line's search and cover-info answers.
package bookserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

final class LoginData {
    private static final Map<BookServer, LoginData> PER_SERVER = new WeakHashMap<>();

    /** phone number -> uid of the account it is bound to */
    private final Map<String, String> phones = new ConcurrentHashMap<>();

    static synchronized LoginData of(BookServer server) {
        return PER_SERVER.computeIfAbsent(server, s -> new LoginData());
    }

    /** Binds [phone] to [uid] with an SMS code; null when bound, else the refusal. */
    String bindPhone(String uid, String phone, String code) {
        if (!phone.matches("1\\d{10}")) return "手机号格式错误";
        if (!code.matches("\\d{4,6}")) return "验证码错误";
        String owner = phones.putIfAbsent(phone, uid);
        if (owner != null && !owner.equals(uid)) return "该手机号已绑定其他账号";
        phones.entrySet().removeIf(e -> e.getValue().equals(uid) && !e.getKey().equals(phone));
        return null;
    }

    private static Map<String, Object> bookList(BookData.Book b) {
        return BookServer.map("book_id", b.id, "toc_id", b.id, "book_name", b.name, "author", b.author, "cover", b.cover,
                "intro", b.desc, "long_intro", b.desc, "category", b.category, "major_cate", b.category,
                "is_serial", b.serial, "word_count", b.wordCount, "read_num", b.readNumber, "book_score", b.score);
    }

    /** Books whose name, author or category holds [keyword], page [page] of [size]. */
    static List<Object> search(BookData data, String keyword, int page, int size) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        for (BookData.Book b : data.books.values()) {
            if (!k.isEmpty() && (b.name.toLowerCase(Locale.ROOT).contains(k) || b.author.toLowerCase(Locale.ROOT).contains(k)
                    || b.category.contains(keyword))) hits.add(bookList(b));
        }
        int from = Math.max(0, (page - 1) * size);
        return from >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size)));
    }

    /** The cover page's sections: the book's reviews, the author's other books, others of its category. */
    static Map<String, Object> coverInfo(BookData data, BookData.Book book) {
        List<Object> reviews = new ArrayList<>();
        int i = 0;
        for (String[] c : book.comments) {
            reviews.add(BookServer.map("_id", book.id + "-" + (i++), "bookId", book.id, "content", c[1],
                    "author", BookServer.map("nickname", c[0]), "rating", Math.round(Float.parseFloat(c[2])), "likeCount", 0, "commentCount", 0));
        }
        List<Object> sameAuthor = new ArrayList<>();
        List<Object> alsoLiked = new ArrayList<>();
        for (BookData.Book b : data.books.values()) {
            if (b.id.equals(book.id)) continue;
            if (b.author.equals(book.author)) sameAuthor.add(bookList(b));
            else if (b.category.equals(book.category)) alsoLiked.add(bookList(b));
        }
        return BookServer.map("book_review", reviews, "author_other_books", sameAuthor, "other_like", alsoLiked,
                "reviewCount", String.valueOf(reviews.size()), "title", book.name);
    }
}
