// Part of the book server stand-in (welfare): the VIP centre config, payment orders and VIP state,
// and the reader's reading-time task (each minute the reader reports pays the next step's coins).
// An order is paid only when confirmPayment is called on it, which only a test does (there is no
// billing service here), so the app never becomes VIP by itself.
package bookserver;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class WelfareData {

    private static final Map<BookServer, WelfareData> ALL = new WeakHashMap<>();

    /** order id -> [uid, goods id, paid] */
    private final Map<String, Object[]> orders = new HashMap<>();
    /** uid -> VIP days bought */
    private final Map<String, Integer> vipDays = new HashMap<>();
    private int nextOrder = 1;
    /** uid -> [day, steps of the reading task paid that day] */
    private final Map<String, Object[]> readSteps = new HashMap<>();
    /** The reading task's steps: coins paid for each minute read, up to five a day. */
    private static final int[] READ_STEP_COINS = {10, 20, 30, 40, 50};

    public static synchronized WelfareData of(BookServer server) {
        return ALL.computeIfAbsent(server, s -> new WelfareData());
    }

    Map<String, Object> vipConfig(String baseUrl) {
        return BookServer.map(
                "no_vip_word", "开通会员，畅享免广告阅读与听书",
                "desc_url", baseUrl + "agreement/vip_desc",
                "goods", BookServer.list(
                        BookServer.map("goods_id", "vip_month", "vip_name", "月卡", "price", "15", "original_price", "30",
                                "subscript", "首月特惠", "notes", "", "is_sign", 0, "pay_type", BookServer.list(1, 2)),
                        BookServer.map("goods_id", "vip_season", "vip_name", "季卡", "price", "40", "original_price", "90",
                                "subscript", "", "notes", "", "is_sign", 0, "pay_type", BookServer.list(1, 2)),
                        BookServer.map("goods_id", "vip_year", "vip_name", "年卡", "price", "128", "original_price", "360",
                                "subscript", "超值", "notes", "", "is_sign", 0, "pay_type", BookServer.list(1))),
                "explain", BookServer.list(
                        BookServer.map("icon", "", "title", "免广告", "content", "阅读、听书无广告"),
                        BookServer.map("icon", "", "title", "无限听书", "content", "听书不限时长")),
                "privilege", BookServer.list(
                        BookServer.map("icon", "", "title", "免广告", "content", "阅读、听书无广告"),
                        BookServer.map("icon", "", "title", "无限听书", "content", "听书不限时长")));
    }

    /** The withdraw options; the balance check itself is the server's withdraw. */
    Map<String, Object> withdrawConfig(String balance, String baseUrl) {
        java.util.List<Object> red = new java.util.ArrayList<>();
        String[] amounts = {"0.3", "1", "5", "10"};
        for (int i = 0; i < amounts.length; i++) {
            red.add(BookServer.map("type", String.valueOf(i + 1), "money", amounts[i], "label", i == 0 ? "新人专享" : "",
                    "leftTopLabel", "", "score", "", "status", 1, "is_tomorrow", 0, "need_bind_mobile", 0, "need", "", "msg", ""));
        }
        return BookServer.map("status", 1, "red", balance, "mini", "0", "red_payment", red,
                "mini_payment", BookServer.list(), "balance_url", "", "rule_url", baseUrl + "agreement/withdraw_rule");
    }

    synchronized Map<String, Object> createOrder(String uid, String goodsId, int payType) {
        String id = "order" + (nextOrder++);
        orders.put(id, new Object[]{uid, goodsId, false});
        String payInfo = payType == 2
                ? "{\"appid\":\"wx-app\",\"partnerid\":\"partner\",\"prepayid\":\"" + id + "\",\"noncestr\":\"n\",\"timestamp\":\"0\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}"
                : "order_id=" + id + "&goods_id=" + goodsId;
        return BookServer.map("order_id", id, "pay_info", payInfo, "paid", false);
    }

    /** The order's state for its owner; null when the order is unknown or someone else's. */
    synchronized Map<String, Object> queryOrder(String uid, String orderId) {
        Object[] order = orders.get(orderId);
        if (order == null || !order[0].equals(uid)) return null;
        return BookServer.map("order_id", orderId, "pay_info", "", "paid", order[2]);
    }

    /** The billing service's notice that the order was paid; called only by tests. */
    public synchronized void confirmPayment(String orderId) {
        Object[] order = orders.get(orderId);
        if (order == null || Boolean.TRUE.equals(order[2])) return;
        order[2] = true;
        int days = "vip_year".equals(order[1]) ? 365 : "vip_season".equals(order[1]) ? 90 : 30;
        vipDays.merge((String) order[0], days, Integer::sum);
    }

    private int readStepsPaid(String uid, java.time.LocalDate day) {
        Object[] paid = readSteps.get(uid);
        return paid != null && paid[0].equals(day) ? (Integer) paid[1] : 0;
    }

    /** Pays the reading task's next step of [day]; the coins paid, 0 once every step is paid. */
    synchronized int payReadStep(String uid, java.time.LocalDate day) {
        int n = readStepsPaid(uid, day);
        if (n >= READ_STEP_COINS.length) return 0;
        readSteps.put(uid, new Object[]{day, n + 1});
        return READ_STEP_COINS[n];
    }

    /** The reading task as the reader and its float read it: a step a minute, the coins paid today. */
    synchronized Map<String, Object> readTask(String uid, java.time.LocalDate day) {
        int n = readStepsPaid(uid, day);
        java.util.List<Object> plan = new java.util.ArrayList<>();
        int claimed = 0;
        for (int i = 0; i < READ_STEP_COINS.length; i++) {
            plan.add(BookServer.map("title", "阅读" + (i + 1) + "分钟", "score", String.valueOf(READ_STEP_COINS[i]), "status", i < n ? 2 : 0));
            if (i < n) claimed += READ_STEP_COINS[i];
        }
        return BookServer.map("id", "read_time", "title", "阅读赚金币", "score_type", "0", "task_check_interval", 60,
                "claimed_reward_score", claimed, "plan", plan);
    }

    synchronized Map<String, Object> userInfo(String uid, String nickname, int coins, String money) {
        int days = vipDays.getOrDefault(uid, 0);
        return BookServer.map("uid", uid, "nickname", nickname, "avatar", "", "score", String.valueOf(coins), "money", money,
                "vip_type", days > 0 ? 1 : 0, "over_vip_time_str", days > 0 ? "会员剩余" + days + "天" : "");
    }
}
