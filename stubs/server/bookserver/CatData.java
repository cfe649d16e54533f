package bookserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Book city, categories and search answers of the book server stand-in (area cat).
 */
final class CatData {

    private CatData() {
    }

    /** The search page's recommended books (SearchRecommendBook.DataBean): the books not on the shelf ([shelfIds]). */
    static List<Object> searchRecommend(BookData data, String shelfIds) {
        List<Object> out = new ArrayList<>();
        List<String> shelf = java.util.Arrays.asList(shelfIds.split(","));
        for (BookData.Book b : data.books.values()) {
            if (shelf.contains(b.id)) continue;
            out.add(BookServer.map("id", b.id, "bookId", b.id, "bookChapterId", b.id, "bookName", b.name,
                    "authorName", b.author, "sourceImageUrl", b.cover));
        }
        return out;
    }

    /** The category tab: two channels, each with one collect of the data set's categories. */
    static List<Object> categories() {
        List<Object> themes = new ArrayList<>();
        for (String c : BookData.CATEGORIES) themes.add(BookServer.map("categoryName", c, "categoryIcon", "category/" + c + ".png"));
        List<Object> female = new ArrayList<>();
        female.add(BookServer.map("categoryName", "都市", "categoryIcon", "category/都市.png"));
        female.add(BookServer.map("categoryName", "历史", "categoryIcon", "category/历史.png"));
        // bookcity: a category with no books yet (the empty state)
        female.add(BookServer.map("categoryName", "言情", "categoryIcon", "category/言情.png"));
        return BookServer.list(
                BookServer.map("channel", "男生", "collectList", BookServer.list(
                        BookServer.map("title", "题材", "name", "题材", "viewType", 1, "categoryList", themes))),
                BookServer.map("channel", "女生", "collectList", BookServer.list(
                        BookServer.map("title", "题材", "name", "题材", "viewType", 2, "categoryList", female))));
    }

    // bookcity
    /** A channel's books as BookList rows: 男生 玄幻 and 历史, 女生 都市 and 历史, any other channel all. */
    static List<Object> channelBooks(BookData data, String channel) {
        List<Object> out = new ArrayList<>();
        for (BookData.Book b : data.books.values()) if (inChannel(b, channel)) out.add(bookList(b));
        return out;
    }

    static boolean inChannel(BookData.Book b, String channel) {
        return "男生".equals(channel) ? !b.category.equals("都市") : !"女生".equals(channel) || !b.category.equals("玄幻");
    }

    static Map<String, Object> bookList(BookData.Book b) {
        Map<String, Object> m = ListenData.bookList(b.id, b.name, b.author, b.cover, b.desc, b.category, b.serial, b.wordCount);
        m.put("category", b.category);
        m.put("book_score", b.score);
        m.put("read_num", b.readNumber);
        return m;
    }

    /** The book city of a channel: a featured card (1), the reading-preference card (5), the ranks (2), a book list (3) and "guess you like" (4). */
    static List<Object> bookCity(BookData data, String channel) {
        List<Object> books = channelBooks(data, channel);
        // bookcity: the 女生 channel's rank card comes with no ranks yet ("rank": []).
        List<Object> rank = "女生".equals(channel) ? BookServer.list() : BookServer.list(
                BookServer.map("primary_category", "人气榜", "subcategory", BookServer.list((Object[]) BookData.CATEGORIES)),
                BookServer.map("primary_category", "完结榜", "subcategory", BookServer.list((Object[]) BookData.CATEGORIES)));
        return BookServer.list(
                BookServer.map("view_type", 1, "title", channel + "主编力荐", "books", books),
                BookServer.map("view_type", 5, "title", "阅读偏好"),
                BookServer.map("view_type", 2, "title", "排行榜", "rank", rank),
                BookServer.map("view_type", 3, "title", channel + "精选书单", "more_params", channel, "books", books),
                BookServer.map("view_type", 4, "title", "猜你喜欢", "books", books.subList(0, Math.min(2, books.size()))));
    }

    /** The books of a rank's subcategory (a category; none: the whole channel), most read first; 完结榜 holds finished books only. */
    static List<Object> rankBooks(BookData data, String channel, String subcategory, String rank) {
        List<BookData.Book> list = new ArrayList<>();
        for (BookData.Book b : data.books.values())
            if ((subcategory.isEmpty() ? inChannel(b, channel) : b.category.equals(subcategory)) && !("完结榜".equals(rank) && b.serial)) list.add(b);
        list.sort((x, y) -> Integer.compare(y.readNumber, x.readNumber));
        List<Object> out = new ArrayList<>();
        for (BookData.Book b : list) out.add(bookList(b));
        return out;
    }
}
