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
        return BookServer.list(
                BookServer.map("channel", "男生", "collectList", BookServer.list(
                        BookServer.map("title", "题材", "name", "题材", "viewType", 1, "categoryList", themes))),
                BookServer.map("channel", "女生", "collectList", BookServer.list(
                        BookServer.map("title", "题材", "name", "题材", "viewType", 2, "categoryList", female))));
    }
}
