// Stand-in data for the book server (stubs/server): the small data set the stand-in serves.
package bookserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Books in three categories with chapters, authors and comments; tasks with their rewards. */
final class BookData {

    static final class Book {
        final String id, name, author, category, desc;
        /** An absolute URL on the server's own host (coversAt), as a real server sends it. */
        String cover;
        final boolean serial;
        final float score;
        final int wordCount, readNumber;
        /** When the book last got a chapter (ms): a day apart per book of a category. */
        final long updated;
        final List<String[]> chapters = new ArrayList<>();   // {title, content}
        final List<String[]> comments = new ArrayList<>();   // {user, text, score}

        Book(String id, String name, String author, String category, String desc, boolean serial, float score,
             int wordCount, int readNumber) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.category = category;
            this.desc = desc;
            this.updated = java.time.Instant.parse("2026-06-01T12:00:00Z").toEpochMilli() - Integer.parseInt(id) % 100 * CoverData.DAY_MS;
            this.serial = serial;
            this.score = score;
            this.wordCount = wordCount;
            this.readNumber = readNumber;
        }

        Book chapter(String title, String content) {
            chapters.add(new String[]{title, ReaderData.chapterText(content, desc)});
            return this;
        }

        Book comment(String user, String text, String score) {
            comments.add(new String[]{user, text, score});
            return this;
        }
    }

    /** A task: reward in coins, once a day or once ever. */
    static final class Task {
        final String action, title, desc;
        final int score;
        final boolean daily;

        Task(String action, String title, String desc, int score, boolean daily) {
            this.action = action;
            this.title = title;
            this.desc = desc;
            this.score = score;
            this.daily = daily;
        }
    }

    static final String[] CATEGORIES = {"玄幻", "都市", "历史"};

    /** Coins per yuan when withdrawing. */
    static final int COINS_PER_YUAN = 10000;

    /** Coins of each sign-in day of the 7-day cycle. */
    static final int[] SIGN_SCORES = {100, 150, 200, 250, 300, 400, 600};

    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, String> authorsIntro = new LinkedHashMap<>();

    BookData() {
        add(new Book("1001", "星河剑主", "林青山", "玄幻", "少年执剑，踏破星河。", true, 8.6f, 1_250_000, 356_000)
                .chapter("第一章 剑鸣", "山门外，一声剑鸣划破长夜。少年握紧了那柄生锈的铁剑。")
                .chapter("第二章 试炼", "试炼之地云雾缭绕，三百弟子只留其一。")
                .chapter("第三章 星图", "古老的星图在石壁上缓缓亮起。")
                .comment("书友甲", "节奏很好，打斗写得精彩。", "9")
                .comment("书友乙", "主角成长线清楚。", "8"));
        add(new Book("1002", "万古神帝传", "林青山", "玄幻", "一念成帝，万古独尊。", false, 8.1f, 2_310_000, 512_000)
                .chapter("第一章 重生", "他睁开眼，回到了三百年前。")
                .chapter("第二章 旧约", "那一纸婚约，如今成了笑谈。")
                .comment("书友丙", "设定宏大。", "8"));
        add(new Book("2001", "城南旧事新编", "苏晚晴", "都市", "老城南的巷子里，藏着一家人的悲欢。", false, 9.0f, 420_000, 98_000)
                .chapter("第一章 巷口", "巷口的槐树又开花了。")
                .chapter("第二章 茶馆", "茶馆里的说书人讲到一半，忽然停了。")
                .comment("书友丁", "温暖细腻。", "9"));
        add(new Book("2002", "逆光而行", "周子墨", "都市", "从外卖员到创业者的十年。", true, 7.8f, 860_000, 143_000)
                .chapter("第一章 雨夜", "暴雨里，他的电动车停在了十字路口。")
                .chapter("第二章 机会", "那张名片改变了一切。"));
        add(new Book("3001", "大唐长安录", "周子墨", "历史", "开元年间，长安城的一桩奇案。", false, 8.8f, 760_000, 201_000)
                .chapter("第一章 西市", "西市胡商的驼铃声里，混着一声惨叫。")
                .chapter("第二章 金吾卫", "金吾卫封锁了整条街。")
                .comment("书友戊", "考据扎实，推理好看。", "9"));
        add(new Book("3002", "宋时明月", "苏晚晴", "历史", "汴京城里的一段传奇。", true, 8.3f, 540_000, 87_000)
                .chapter("第一章 汴河", "汴河上的画舫灯火通明。"));

        authorsIntro.put("林青山", "玄幻作者，擅长宏大世界观。");
        authorsIntro.put("苏晚晴", "文笔细腻，写城市与历史中的人。");
        authorsIntro.put("周子墨", "现实题材与历史悬疑作者。");

        task(new Task("sign", "每日签到", "连续签到奖励递增", 0, true));
        task(new Task("read_10_min", "阅读10分钟", "今日阅读满10分钟", 300, true));
        task(new Task("watch_video", "看视频领金币", "观看一段视频", 500, true));
        task(new Task("new_user", "新人礼包", "首次登录奖励", 3000, false));
        task(new Task("review", "五星好评", "给应用一个好评", 1000, false));
        task(new Task("listen_10_min", "听书10分钟", "今日听书满10分钟", 300, true));
        task(new Task("browse_ad", "浏览广告领金币", "浏览广告页满15秒", 500, true)); // ads
    }

    /** Points each book's cover at the plain image the server at [baseUrl] serves for it (CoverData.image). */
    void coversAt(String baseUrl) {
        for (Book b : books.values()) b.cover = baseUrl + "cover/" + b.id + ".png";
    }

    private void add(Book book) {
        books.put(book.id, book);
    }

    private void task(Task task) {
        tasks.put(task.action, task);
    }
}
