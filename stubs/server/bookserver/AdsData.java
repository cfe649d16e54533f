// Part of the book server stand-in (ads): the ad configuration the app loads at start (ad positions,
// the reader's in-chapter ad rule, the welfare tab's browse task) and the ad tasks' rows in the
// task list: the video task is played before it is paid, the browse task is a feed-ad row.
package bookserver;

import java.util.Map;

final class AdsData {

    private AdsData() {
    }

    static Map<String, Object> mediaConfig() {
        return BookServer.map("splash_request_timeout", 3000, "listener_free_duration", 900, "compliant_status", 0,
                "promote_channel", "standin",
                "reader_inner_media_rules", BookServer.list(BookServer.map("startSequence", 1, "interval", 3)),
                "task_center_ylh_reward_task_config", BookServer.map("status", 1, "rewardAction", "browse_ad",
                        "trial_time", 15, "day_limit_times", 5,
                        "youth_media_config", BookServer.map("list_flow_position_id", "771")));
    }

    /** Marks the ad tasks' rows: "reward_video" plays a video first, item type 4 is the browse-task row. */
    static void taskRow(String action, Map<String, Object> item) {
        if (action.equals("watch_video")) item.put("action", "reward_video");
        if (action.equals("browse_ad")) item.put("item_type", 4);
    }
}
