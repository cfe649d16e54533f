// Stand-in for the book server the app's Retrofit services call (RequestService "request/<name>",
// ApiService "api/<name>", ContentService "/content/book/content", the key exchange
// "/auth/access/getKeys"). A small working replacement over BookData: search, paging, sign-in,
// rewards, withdraw, shelf sync and AES-encrypted keys. Plain Java (com.sun.net.httpserver).
package bookserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start: {@code java -cp target/test-classes bookserver.BookServer 8080}; tests: {@link #start(int)} with 0.
 */
public final class BookServer {

    static final int OK = 100000;
    static final int KEY_EXPIRED = 6003;

    /** Secrets the app's ContentAPI / MicroAPI hold (they decrypt getKeys with them). */
    private final Map<String, String> secrets = new LinkedHashMap<>();
    /** publicKey -> privateKey of the keys handed out. */
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Third-party login codes of the data set's users: code -> {uid, nickname}. */
    private final Map<String, String[]> loginCodes = new HashMap<>();
    private final BookData data = new BookData();
    private final CoverData cover = new CoverData(data);
    private final HttpServer server;
    private LocalDate today = null;

    /** One user (by token, else by device udid). */
    static final class Account {
        final String uid;
        String nickname;
        int coins;
        final Set<LocalDate> signDays = new TreeSet<>();
        final Map<String, LocalDate> tasksDone = new HashMap<>();
        final Set<String> tasksEver = new HashSet<>();
        String shelf = "[]";
        String marks = "[]";
        final List<String> footprints = new ArrayList<>();
        long readSeconds;
        long listenSeconds;
        LocalDate timeDay;
        final List<Object> withdrawals = new ArrayList<>();

        Account(String uid, String nickname) {
            this.uid = uid;
            this.nickname = nickname;
        }
    }

    private BookServer(int port) throws IOException {
        secrets.put("content", "YOUR_CONTENT_SECRET");
        secrets.put("micro", "YOUR_MICRO_SECRET");
        loginCodes.put("wx-code-alice", new String[]{"u1001", "Alice"});
        loginCodes.put("qq-code-bob", new String[]{"u1002", "Bob"});
        loginCodes.put("wx-code-bob", new String[]{"u1002", "Bob"});
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        data.coversAt(baseUrl()); // cover
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on [port] (0 picks a free one). */
    public static BookServer start(int port) throws IOException {
        return new BookServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Tests move the server's day to check daily rules. */
    public void setToday(LocalDate day) {
        today = day;
    }

    /** Coins of the account of [udid] (tests). */
    public int coinsOf(String udid) {
        return account(udid, null).coins;
    }

    /** Seconds read today by the account of [udid], as the app reported them (tests). */
    public long readSecondsOf(String udid) {
        return account(udid, null).readSeconds;
    }

    /** Drops the keys handed out, so the next keyed request answers 6003 (tests). */
    public void expireKeys() {
        keys.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BookServer s = start(port);
        System.out.println("Book server stand-in on " + s.baseUrl());
    }

    // ------------------------------------------------------------------ plumbing

    private LocalDate day() {
        return today != null ? today : LocalDate.now();
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        int status = 200;
        try {
            Request r = new Request(ex);
            Object answer = route(r);
            if (answer instanceof byte[]) { // listen: voice packs are binary zips
                byte[] zip = (byte[]) answer;
                ex.getResponseHeaders().set("Content-Type", r.path.endsWith(".png") ? "image/png" : "application/zip"); // cover: book covers and the banner
                ex.sendResponseHeaders(200, zip.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(zip);
                }
                return;
            }
            if (answer == null) {
                status = 404;
                body = json(map("code", 404, "msg", "接口不存在：" + r.path));
            } else {
                body = answer instanceof Raw ? ((Raw) answer).text : json(answer);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = json(map("code", -1, "msg", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("<html>") ? "text/html; charset=utf-8" : "application/json; charset=utf-8"); // web: agreement pages
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static final class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String body;
        final HttpExchange ex;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    String k = i < 0 ? pair : pair.substring(0, i);
                    String v = i < 0 ? "" : pair.substring(i + 1);
                    query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** A string member of the JSON body. */
        String bodyField(String name) {
            Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            return m.find() ? m.group(1) : "";
        }
    }

    /** Text sent as it is (the app's own JSON, stored by shelf sync). */
    static final class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    private Account account(Request r) {
        return account(r.q("udid"), r.header("token"));
    }

    private Account account(String udid, String token) {
        String key = token != null && !token.isEmpty() ? token : (udid == null || udid.isEmpty() ? "guest" : udid);
        return accounts.computeIfAbsent(key, k -> new Account(k, "书友" + Math.abs(k.hashCode() % 10000)));
    }

    private Object route(Request r) {
        String p = r.path;
        if (p.equals("/auth/access/getKeys")) return getKeys(r);
        if (p.equals("/content/book/content")) return keyed(r, () -> chapterContent(r));
        if (p.equals("/openapi/chapter")) return chapterByLink(r.q("link"));
        if (p.matches("/api/[^/]+/classify/list")) {
            List<Object> ranks = new ArrayList<>();
            for (int i = 0; i < BookData.CATEGORIES.length; i++) ranks.add(map("id", String.valueOf(i + 1), "name", BookData.CATEGORIES[i]));
            return map("respCode", "0", "message", "ok", "data", pageOf(ranks, r.qi("page", 1), r.qi("size", 10)));
        }
        if (p.startsWith("/ant/")) return ListenData.voicePack(p.substring("/ant/".length())); // listen
        if (p.startsWith("/cover/")) return cover.image(p.substring("/cover/".length())); // cover
        if (p.equals("/banner/1.png")) return CoverData.png(600, 240, 0xFFFF5A3C); // the push banner: a plain picture
        if (p.startsWith("/fonts/")) return ReaderData.font(p.substring("/fonts/".length())); // reader
        if (p.startsWith("/agreement/")) return new Raw("<html><body><h1>" + p.substring("/agreement/".length()) + "</h1><p>书友阅读协议页面</p></body></html>"); // web
        if (p.startsWith("/request/")) return request(p.substring("/request/".length()), r);
        if (p.startsWith("/api/")) return api(p.substring("/api/".length()), r);
        return null;
    }

    // ------------------------------------------------------------------ keys

    private Object getKeys(Request r) {
        String accessKey = r.header("accessKey");
        String secret = null;
        for (String s : secrets.values()) if (s.equals(accessKey)) secret = s;
        if (secret == null) return ok(null, 6001, "accessKey 无效");
        String publicKey = randomHex(16);
        String privateKey = randomHex(16);
        keys.put(publicKey, privateKey);
        String access = json(map("publicKey", publicKey, "privateKey", privateKey, "expire", 7200));
        return ok(encrypt(access, secret));
    }

    /** Answers 6003 unless the request carries a key this server handed out. */
    private Object keyed(Request r, java.util.function.Supplier<Object> action) {
        if (!keys.containsKey(r.header("publicKey"))) return ok(null, KEY_EXPIRED, "密钥已过期");
        return action.get();
    }

    static String encrypt(String text, String secret) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ------------------------------------------------------------------ books

    private Object chapterContent(Request r) {
        BookData.Book b = data.books.get(r.q("book_id"));
        if (b == null) return ok(null, -1, "书籍不存在");
        int index = chapterIndex(b, r.q("chapter_id"));
        if (index < 0) return ok(null, -1, "章节不存在");
        Map<String, Object> ch = chapter(b, index);
        ch.put("content", b.chapters.get(index)[1]);
        return ok(ch);
    }

    /** The content SDK's chapter by its link ("<book id>_<n>", as the catalog gives it): {title, content}. */
    private Object chapterByLink(String link) {
        String id = link == null ? "" : link.replaceAll("_\\d+$", "");
        BookData.Book b = data.books.get(id);
        int index = b == null ? -1 : chapterIndex(b, link);
        return index < 0 ? null : map("title", b.chapters.get(index)[0], "content", b.chapters.get(index)[1]);
    }

    /** The reader's catalog: {title, link, order} for each chapter. */
    private Object catalog(BookData.Book b) {
        if (b == null) return ok(null, -1, "书籍不存在");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < b.chapters.size(); i++) list.add(map("title", b.chapters.get(i)[0], "link", b.id + "_" + (i + 1), "order", i + 1));
        return ok(list);
    }

    private static int chapterIndex(BookData.Book b, String chapterId) {
        for (int i = 0; i < b.chapters.size(); i++) if ((b.id + "_" + (i + 1)).equals(chapterId)) return i;
        return -1;
    }

    private Map<String, Object> chapter(BookData.Book b, int i) {
        return map("chapter_id", b.id + "_" + (i + 1), "book_id", b.id, "book_source_id", b.id,
                "name", b.chapters.get(i)[0], "sequence", i + 1, "vip", 0, "word_count", b.chapters.get(i)[1].length(), "update_time", b.updated);
    }

    /** snake_case book (RequestService beans). */
    private Map<String, Object> book(BookData.Book b) {
        Map<String, Object> m = map("book_id", b.id, "book_source_id", b.id, "name", b.name, "author", b.author,
                "desc", b.desc, "label", b.category, "genre", b.category, "img_url", b.cover,
                "status", b.serial ? "连载" : "完结", "word_count", String.valueOf(b.wordCount), "score", b.score,
                "chapter_count", b.chapters.size(), "uv", b.readNumber);
        m.put("last_chapter", chapter(b, b.chapters.size() - 1));
        return m;
    }

    /** camelCase book detail (current screens). */
    private Map<String, Object> detail(BookData.Book b) {
        return map("book_id", b.id, "toc_id", b.id, "book_name", b.name, "author", b.author,
                "author_avatar", "avatar/" + b.author + ".png", "cover", b.cover, "description", b.desc,
                "word_count", String.valueOf(b.wordCount), "serial", b.serial, "score", b.score,
                "read_number", String.valueOf(b.readNumber), "comment_count", b.comments.size(),
                "major_category", b.category, "chapter_count", b.chapters.size(), "categories", list(b.category));
    }

    private Map<String, Object> recommend(BookData.Book b) {
        return map("book_id", b.id, "name", b.name, "author", b.author, "img_url", b.cover, "desc", b.desc);
    }

    /** Books whose title or author contains [word]. */
    private List<BookData.Book> search(String word) {
        List<BookData.Book> out = new ArrayList<>();
        if (word.isEmpty()) return out;
        for (BookData.Book b : data.books.values()) {
            if (b.name.contains(word) || b.author.contains(word)) out.add(b);
        }
        return out;
    }

    private List<Map<String, Object>> recommends(Collection<BookData.Book> books) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (BookData.Book b : books) out.add(recommend(b));
        return out;
    }

    /** Page [page] (1-based) of [size]. */
    private static <T> List<T> pageOf(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }

    private List<BookData.Book> others(String bookId, String exclude) {
        List<BookData.Book> out = new ArrayList<>();
        for (BookData.Book b : data.books.values()) {
            if (!b.id.equals(bookId) && !exclude.contains(b.id)) out.add(b);
        }
        return out;
    }

    private Object request(String name, Request r) {
        BookData.Book b = data.books.get(r.q("book_id"));
        switch (name) {
            case "getBook":
                return b == null ? ok(null, -1, "书籍不存在") : ok(book(b));
            case "getBookSource":
                return b == null ? ok(null, -1, "书籍不存在") : ok(map("book_id", b.id, "book_source_id", b.id, "name", b.name, "host", ""));
            case "getBookInfoByNameAuthor": {
                for (BookData.Book x : data.books.values()) {
                    if (x.name.equals(r.q("name")) && x.author.equals(r.q("author"))) return ok(book(x));
                }
                return ok(null, -1, "书籍不存在");
            }
            case "getCacheTaskConfig":
                return b == null ? ok(null, -1, "书籍不存在")
                        : ok(map("count", Math.min(r.qi("count", 0), b.chapters.size()), "reward_action", "watch_video", "need_video", 1));
            case "getSearchHot": {
                List<Object> words = new ArrayList<>();
                int sort = 0;
                for (BookData.Book x : data.books.values()) words.add(map("wordType", 1, "word", x.name, "sort", sort++));
                return map("suc", "1", "data", words);
            }
            case "getSearchResult": {
                List<Object> words = new ArrayList<>();
                int sort = 1;
                for (BookData.Book x : data.books.values()) words.add(map("word", x.name, "book_id", x.id, "type", 1, "keyword", x.name, "sort", sort, "superscript", sort++ <= 2 ? "热" : ""));
                return map("respCode", "0", "message", "ok", "data", map("hotWords", words, "operations", list()));
            }
            case "getSearchAutoComplete": {
                List<Object> words = new ArrayList<>();
                for (BookData.Book x : search(r.q("word"))) words.add(x.name);
                return map("keywords", words);
            }
            case "getSearchAutoCompleteV2":
            case "getSearchAutoCompleteYouHua": {
                List<BookData.Book> found = search(r.q("word"));
                List<Object> words = new ArrayList<>();
                for (BookData.Book x : found) words.add(x.name);
                return map("keywords", words, "books", recommends(found));
            }
            case "getSearchRecommendBooks": {
                List<BookData.Book> found = new ArrayList<>();
                for (String id : r.q("book_ids").split(",")) if (data.books.containsKey(id)) found.add(data.books.get(id));
                return map("books", recommends(found), "data", CatData.searchRecommend(data, r.q("book_ids")));
            }
            case "getShelfRecommendBooks":
                return common(map("znList", recommends(others(r.q("book_id"), r.q("shelf_books")))));
            case "getRecommendByAuthor": {
                List<BookData.Book> same = new ArrayList<>();
                for (BookData.Book x : data.books.values()) {
                    if (x.author.equals(r.q("author")) && !x.id.equals(r.q("book_id"))) same.add(x);
                }
                return common(recommends(same));
            }
            case "getRecommendBooksEnd":
            case "getCoverRecommend": {
                List<BookData.Book> same = new ArrayList<>();
                for (BookData.Book x : others(r.q("book_id"), "")) if (b != null && x.category.equals(b.category)) same.add(x);
                return map("code", 0, "books", recommends(same));
            }
            case "getRecommendCategories": {
                List<Object> cats = new ArrayList<>();
                for (String c : r.q("category_names").isEmpty() ? BookData.CATEGORIES : r.q("category_names").split(",")) {
                    List<BookData.Book> in = new ArrayList<>();
                    for (BookData.Book x : data.books.values()) if (x.category.equals(c)) in.add(x);
                    cats.add(map("category", c, "books", recommends(in)));
                }
                return ok(cats);
            }
            case "getReaderRecommend": {
                List<BookData.Book> all = new ArrayList<>(others(r.q("book_id"), r.q("book_ids")));
                return common(recommends(pageOf(all, r.qi("page", 1), r.qi("size", 10))));
            }
            case "getDynamicVersion": // background: the version of the dynamic parameters
                return ok(1);
            case "getDynamicList": // background: the dynamic parameters (ad switch, hosts: this server)
                return map("success", true, "error_log", "", "map", map("is_show_welfare_center", true, "share_switch_enable", false,
                        "DY_ad_switch", true, "DY_user_hide_media_day", 2, "novel_host", baseUrl(), "DY_micro_host", baseUrl(), "DY_micro_chapter_host", baseUrl(), "httpsWebView_host", baseUrl().replaceAll("/$", "")));
            case "getBannerInfo":
                return common(map("title", "新书上架", "image", baseUrl() + "banner/1.png", "url", ""));
            case "getShareInformation":
                return ok(map("title", "一起来读书", "desc", "好书免费读", "logo", "logo.png", "clickUrl", ""));
            case "getDefaultCoverList":
            case "getCoverListById":
            case "getCoverListByPage": {
                List<Object> covers = new ArrayList<>();
                for (BookData.Book x : data.books.values()) covers.add(x.cover);
                return ok(map("list", pageOf(covers, r.qi("page", 1), 4), "page", r.qi("page", 1), "total", covers.size()));
            }
            case "loginByThird":
            case "loginByAccount":
            case "loginBySms":
                return login(r);
            case "sendVerifyCode":
                return r.q("mobile").matches("1\\d{10}") ? ok("sent") : ok(null, -1, "手机号格式错误");
            case "getUserNameState":
                return ok(map("state", 1));
            case "logout":
                return ok("ok");
            case "updateName": {
                Account a = account(r);
                if (!r.bodyField("name").isEmpty()) a.nickname = r.bodyField("name");
                return ok(user(a));
            }
            case "updateGender":
            case "updateAvatar":
                return ok(user(account(r)));
            case "updateBookShelf": {
                Account a = account(r);
                a.shelf = r.body.isEmpty() ? "[]" : r.body;
                return ok("ok");
            }
            case "postBookMark": {
                Account a = account(r);
                a.marks = r.body.isEmpty() ? "[]" : r.body;
                return ok("ok");
            }
            case "postFootprint":
                account(r).footprints.add(r.body);
                return ok("ok");
            case "getUserBooks":
            case "getUserBooksSynced":
                return new Raw("{\"code\":" + OK + ",\"msg\":\"ok\",\"data\":" + account(r).shelf + "}");
            case "getUserMarkBooks":
                return new Raw("{\"code\":" + OK + ",\"msg\":\"ok\",\"data\":" + account(r).marks + "}");
            case "getWXAccess": {
                String[] u = loginCodes.get(r.q("code"));
                return u == null ? map("errcode", 40029) : map("access_token", "wx-token-" + u[0], "openid", u[0], "expires_in", 7200);
            }
            case "getWXSimpleInfo":
            case "getQQSimpleInfo": {
                for (String[] u : loginCodes.values()) {
                    if (u[0].equals(r.q("openid"))) return map("nickname", u[1], "openid", u[0], "headimgurl", "", "sex", 0);
                }
                return map("errcode", 40003);
            }
            case "getRemoteFont":
                return ok(list());
            // login: a signed-in user binds a phone number with an SMS code
            case "loginByPhone": {
                Account acc = account(r);
                String refusal = LoginData.of(this).bindPhone(acc.uid, r.bodyField("phoneNumber"), r.bodyField("code"));
                return refusal == null ? ok(user(acc)) : ok(null, -1, refusal);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> user(Account a) {
        return map("uid", a.uid, "nickname", a.nickname, "avatar", "", "token", a.uid, "gender", 0);
    }

    /** A login code of the data set's users turns into that user (the token is the uid). */
    private Object login(Request r) {
        String code = r.bodyField("code");
        String[] u = loginCodes.get(code);
        if (u == null) return ok(null, -1, "登录失败，授权码无效");
        Account a = accounts.computeIfAbsent(u[0], k -> new Account(u[0], u[1]));
        return ok(user(a));
    }

    // ------------------------------------------------------------------ tasks, sign-in, rewards

    private Object api(String name, Request r) {
        Account a = account(r);
        BookData.Book b = data.books.get(r.q("book_id"));
        switch (name) {
            case "getModuleMediaConfig":
                return ok(AdsData.mediaConfig()); // ads
            case "requestSplashMediaConfig":
                return ok(map("cover", "splash.png", "browseUrl", "", "displayTime", 3, "mediaName", "", "price", 0));
            case "requestSplashBook":
                return ok(map("book_id", "1001", "toc_id", "1001", "author", "林青山", "book_name", "星河剑主", "cover", data.books.get("1001").cover));
            case "requestDeviceMode":
                return ok(map("pureMode", 0, "reviewMode", 0));
            case "requestTaskCenterList":
                return ok(taskCenter(a));
            case "requestSignConfig":
            case "fetchCheckInData":
                return ok(signConfig(a));
            case "requestSignReward":
            case "signReward":
                return signIn(a);
            case "reportSignRemind":
                return ok("ok");
            case "requestTaskReward":
            case "requestMediaTaskReward":
            case "requestTaskAward":
            case "requestReward":
            case "requestReviewReward":
            case "requestMediaImproveReward":
            case "receiveMediaImproveReward":
                return reward(a, r.q("reward_action"));
            case "requestMediaRewardConfig":
                return ok(map("reward_action", "watch_video", "score", 500, "score_type", 1));
            case "requestMediaImprove":
            case "getMediaImproveConfig":
                return ok(map("reward_action", "watch_video", "award_type", "1", "score", 500, "title", "看视频再得金币"));
            case "requestBookTaskInfo":
                return ok(map("score", String.valueOf(a.coins), "totalScore", String.valueOf(a.coins), "money", money(a.coins),
                        "read_task", WelfareData.of(this).readTask(a.uid, day()))); // welfare: the reader's reading-time task
            case "reportUsedDuration":
                secondsToday(a, false);
                a.readSeconds += Math.max(0, r.qi("value", 0));
                return ok("ok");
            case "reportListenerDuration":
                secondsToday(a, true);
                a.listenSeconds += 60;
                return ok(map("score", "0", "totalScore", String.valueOf(a.coins), "pendingScore", "0"));
            case "reportRewardVideo":
            case "reportEvent":
                return ok("ok");
            case "reportReadDuration": { // a minute read pays a step; the seconds come with the reader's reportUsedDuration on leaving
                int paid = WelfareData.of(this).payReadStep(a.uid, day()); // welfare: the reading task's next step
                a.coins += paid;
                return ok(map("score", paid > 0 ? String.valueOf(paid) : "", "totalScore", String.valueOf(a.coins), "pendingScore", "0"));
            }
            case "requestBookCatalog":
                return catalog(b);
            case "requestRecommendBook": {
                List<BookData.Book> others = others(r.q("book_id"), "");
                BookData.Book pick = null;
                for (BookData.Book x : others) if (b != null && x.category.equals(b.category)) { pick = x; break; }
                if (pick == null && b != null && !others.isEmpty()) pick = others.get(0);
                return pick == null ? ok(null, -1, "书籍不存在") : ok(detail(pick));
            }
            case "urgeUpdate":
            case "requestUrgeUpdate":
                return b == null ? ok(null, -1, "书籍不存在") : ok(b.serial ? "urged" : "finished");
            case "requestTeenagerBooks": {
                List<Object> list = new ArrayList<>();
                for (BookData.Book x : data.books.values()) if (x.category.equals("历史")) list.add(detail(x));
                return ok(map("title", "青少年书单", "books", list));
            }
            case "withdraw":
                return withdraw(a, r.q("money"));
            // listen
            case "requestListenerRecommend": {
                List<Object> books = new ArrayList<>();
                for (BookData.Book x : pageOf(others(r.q("book_id"), ""), 1, 4)) books.add(ListenData.bookList(x.id, x.name, x.author, x.cover, x.desc, x.category, x.serial, x.wordCount));
                return ok(map("title", "相关推荐", "books", books));
            }
            // welfare
            case "requestUserInfo":
                return ok(WelfareData.of(this).userInfo(a.uid, a.nickname, a.coins, money(a.coins)));
            case "requestWithdrawHistory":
                return ok(a.withdrawals);
            case "requestWithdrawConfig":
                return ok(WelfareData.of(this).withdrawConfig(money(a.coins), baseUrl()));
            case "requestVipCenterConfig":
                return ok(WelfareData.of(this).vipConfig(baseUrl()));
            case "createPayOrder":
                return r.q("goods_id") == null || r.q("goods_id").isEmpty() ? ok(null, -1, "商品无效")
                        : ok(WelfareData.of(this).createOrder(a.uid, r.q("goods_id"), r.qi("pay_type", 1)));
            case "queryPayOrder": {
                Object order = WelfareData.of(this).queryOrder(a.uid, r.q("order_id"));
                return order == null ? ok(null, -1, "订单不存在") : ok(order);
            }
            // cover
            case "requestBookDetail": {
                if (b == null) return ok(null, 404, "书籍不存在");
                Map<String, Object> d = detail(b);
                d.put("chapter", CoverData.firstChapter(b));
                return ok(d);
            }
            case "requestCoverRecommend": {
                List<Object> list = new ArrayList<>();
                if (b != null) for (BookData.Book x : CoverData.recommend(data, b)) list.add(detail(x));
                return b == null ? ok(null, 404, "书籍不存在") : ok(list);
            }
            case "requestBookComments":
                return b == null ? ok(null, 404, "书籍不存在")
                        : ok(cover.comments(b, a.uid, r.qi("page", 1), r.qi("page_size", 20), r.qi("sort_type", 0)));
            case "likeComment":
                return cover.like(r.q("comment_id"), a.uid, r.qi("liked", 0) == 1) ? ok(null) : ok(null, 404, "评论不存在");
            case "requestBookCoverInfo":
                return b == null ? ok(null, 404, "书籍不存在") : ok(cover.coverInfo(b));
            case "requestAuthorBooks": {
                List<Object> list = new ArrayList<>();
                for (BookData.Book x : CoverData.byAuthor(data, r.q("author"))) list.add(detail(x));
                return ok(list);
            }
            case "requestCategoryBooks": {
                List<Object> list = new ArrayList<>();
                for (BookData.Book x : CoverData.byCategory(data, r.q("category"))) list.add(detail(x));
                return ok(pageOf(list, r.qi("page", 1), 10));
            }
            // login
            case "requestSearchBooks":
                return ok(LoginData.search(data, r.q("keyword"), r.qi("page", 1), r.qi("size", 10)));
            // cat
            case "requestCategories":
                return ok(CatData.categories());
            // bookcity
            case "requestBookCityChannels":
                return ok(list("推荐", "男生", "女生"));
            case "requestBookCity":
                return ok(CatData.bookCity(data, r.q("channel")));
            case "requestGuessLike":
                return ok(pageOf(CatData.channelBooks(data, r.q("channel")), r.qi("page", 1), r.qi("size", 10)));
            case "requestRankBooks":
                return ok(CatData.rankBooks(data, r.q("channel"), r.q("subcategory"), r.q("rank")));
            default:
                return null;
        }
    }

    private Object taskCenter(Account a) {
        List<Object> daily = new ArrayList<>();
        List<Object> fresh = new ArrayList<>();
        for (BookData.Task t : data.tasks.values()) {
            boolean done = t.daily ? day().equals(a.tasksDone.get(t.action)) : a.tasksEver.contains(t.action);
            if (t.action.equals("sign")) done = a.signDays.contains(day());
            int status = done ? 2 : TIME_TASKS.containsKey(t.action) && conditionMet(a, t.action) ? 1 : 0;
            Integer need = TIME_TASKS.get(t.action);
            String desc = need == null ? t.desc
                    : t.desc + "（" + Math.min(need, secondsToday(a, t.action.startsWith("listen"))) / 60 + "/" + need / 60 + "分钟）";
            Map<String, Object> item = map("id", t.action, "title", t.title, "desc", desc,
                    "score", String.valueOf(t.action.equals("sign") ? signScore(a) : t.score), "status", status,
                    "ad_reward_action", t.action, "but", status == 2 ? "已完成" : status == 1 ? "领取" : t.action.equals("sign") ? "签到" : "去完成");
            AdsData.taskRow(t.action, item); // ads
            (t.daily ? daily : fresh).add(item);
        }
        return map("daily_task", daily, "new_task", fresh,
                "user_wallet", list(map("title", "现金", "score", money(a.coins), "money", money(a.coins)),
                        map("title", "金币", "score", String.valueOf(a.coins), "money", money(a.coins))),
                "score", String.valueOf(a.coins), "money", money(a.coins));
    }

    /** Days signed in a row up to yesterday (or today if signed). */
    private int streak(Account a) {
        int n = 0;
        LocalDate d = a.signDays.contains(day()) ? day() : day().minusDays(1);
        while (a.signDays.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private int signScore(Account a) {
        int n = a.signDays.contains(day()) ? streak(a) - 1 : streak(a);
        return BookData.SIGN_SCORES[n % BookData.SIGN_SCORES.length];
    }

    private Map<String, Object> signConfig(Account a) {
        int streak = streak(a);
        boolean signed = a.signDays.contains(day());
        List<Object> days = new ArrayList<>();
        LocalDate first = day().minusDays(signed ? streak - 1 : streak);
        for (int i = 0; i < BookData.SIGN_SCORES.length; i++) {
            LocalDate d = first.plusDays(i);
            days.add(map("day", i + 1, "dates", d.toString(), "is_today", d.equals(day()) ? 1 : 0,
                    "score", String.valueOf(BookData.SIGN_SCORES[i]), "send_reward", String.valueOf(BookData.SIGN_SCORES[i]),
                    "show_reward", money(BookData.SIGN_SCORES[i]), "show_style", 0, "status", a.signDays.contains(d) ? 1 : 0));
        }
        return map("every_sign_day", 1, "isBroken", 0, "is_sign", signed ? 1 : 0, "sign_day", streak,
                "max_reward", String.valueOf(BookData.SIGN_SCORES[BookData.SIGN_SCORES.length - 1]), "sign", days,
                "reward_action", "sign", "cycleNum", BookData.SIGN_SCORES.length, "lastContinueNumber", streak, "number", streak);
    }

    /** Records today's sign-in once and pays the day's coins. */
    private Object signIn(Account a) {
        if (a.signDays.contains(day())) return ok(null, -1, "今日已签到");
        int score = signScore(a);
        a.signDays.add(day());
        a.coins += score;
        return ok(map("score", String.valueOf(score), "title", "签到成功", "status", 1, "firstStatus", a.signDays.size() == 1));
    }

    /** Pays a task's coins: daily tasks once a day, the others once. */
    private Object reward(Account a, String action) {
        BookData.Task t = data.tasks.get(action);
        if (t == null || action.equals("sign")) return ok(null, -1, "任务不存在：" + action);
        if (t.daily ? day().equals(a.tasksDone.get(action)) : a.tasksEver.contains(action)) {
            return ok(null, -1, "奖励已领取");
        }
        if (!conditionMet(a, action)) return ok(null, -1, "任务未完成");
        if (t.daily) a.tasksDone.put(action, day());
        else a.tasksEver.add(action);
        a.coins += t.score;
        return ok(map("score", String.valueOf(t.score), "score_type", "0", "title", t.title, "status", 1, "desc", "金币 " + a.coins));
    }

    /** Tasks paid only once the app has reported enough time today: action -> seconds. */
    private static final Map<String, Integer> TIME_TASKS = Map.of("read_10_min", 600, "listen_10_min", 600);

    /** Seconds read (or listened) today, as the app reported them; a new day starts from 0. */
    private long secondsToday(Account a, boolean listen) {
        if (!day().equals(a.timeDay)) {
            a.timeDay = day();
            a.readSeconds = 0;
            a.listenSeconds = 0;
        }
        return listen ? a.listenSeconds : a.readSeconds;
    }

    /** Whether the task's condition is met (time tasks: the reported time; the others on asking). */
    private boolean conditionMet(Account a, String action) {
        Integer need = TIME_TASKS.get(action);
        return need == null || secondsToday(a, action.startsWith("listen")) >= need;
    }

    /** Withdraws [money] yuan when the coins cover it. */
    private Object withdraw(Account a, String money) {
        double yuan;
        try {
            yuan = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return ok(null, -1, "提现金额无效");
        }
        int cost = (int) Math.round(yuan * BookData.COINS_PER_YUAN);
        if (cost <= 0) return ok(null, -1, "提现金额无效");
        if (cost > a.coins) return ok(map("success", false, "exchange_money", money), -1, "余额不足");
        a.coins -= cost;
        a.withdrawals.add(0, map("name", "微信提现", "money", money, "state", "已到账"));
        return ok(map("success", true, "exchange_money", money, "order_id", randomHex(8), "score", String.valueOf(a.coins)));
    }

    private static String money(int coins) {
        return String.format(Locale.ROOT, "%.2f", coins / (double) BookData.COINS_PER_YUAN);
    }

    // ------------------------------------------------------------------ envelopes and JSON

    private static Map<String, Object> ok(Object data) {
        return ok(data, OK, "ok");
    }

    private static Map<String, Object> ok(Object data, int code, String msg) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** CommonResult: respCode 0. */
    private static Map<String, Object> common(Object data) {
        return map("respCode", 0, "message", "ok", "data", data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object x : (Collection<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, x);
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
