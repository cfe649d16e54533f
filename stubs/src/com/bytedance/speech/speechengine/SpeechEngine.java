// Stand-in for the offline text-to-speech engine of the speech SDK (not served on Maven Central). It
// speaks nothing: for each passage it reports synthesis start and end, playback start, progress and
// end through the listener, with the passage's reading time as the delay, as the engine's callers expect.
package com.bytedance.speech.speechengine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Options are only stored in a map, and tts_text and tts_speed_ratio are the only ones read back.
 * initEngine checks only that createEngine ran, where the real SDK sets up its native engine from
 * the options. getVersion returns a fixed string, and any directive not handled here is accepted
 * with 0 and does nothing. A passage's timing is simply its text length over five characters a
 * second times the speed ratio.
 */
public class SpeechEngine {

    /** Engine messages: type, payload, payload length. */
    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private static final int MSG_ENGINE_START = 1001;
    private static final int MSG_ENGINE_STOP = 1002;
    private static final int MSG_PLAYBACK_START = 1401;
    private static final int MSG_PLAYBACK_END = 1402;
    private static final int MSG_SYNTHESIS_BEGIN = 1403;
    private static final int MSG_SYNTHESIS_END = 1404;
    private static final int MSG_PLAYBACK_PROGRESS = 1407;

    private static final int DIRECTIVE_START_ENGINE = 1000;
    private static final int DIRECTIVE_STOP_ENGINE = 1001;
    private static final int DIRECTIVE_SYNTHESIS = 1400;
    private static final int DIRECTIVE_PAUSE_PLAYER = 1500;
    private static final int DIRECTIVE_RESUME_PLAYER = 1501;
    private static final int DIRECTIVE_SYNC_STOP_ENGINE = 2001;

    /** Characters read per second at speed ratio 1. */
    private static final double CHARS_PER_SECOND = 5.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private SpeechListener listener;
    private boolean created;
    private int passageCount;
    private Runnable pendingEnd;
    /** The passage's playback start, held back by a pause that comes before it (the player starts on resume). */
    private Runnable pendingStart;
    private long pendingEndAt;
    private long pausedRemaining = -1;

    public void createEngine() {
        created = true;
    }

    public int initEngine() {
        return created ? 0 : -1;
    }

    public String getVersion() {
        return "stand-in";
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    public void setOptionString(String key, String value) { options.put(key, value); }
    public void setOptionInt(String key, int value) { options.put(key, value); }
    public void setOptionBoolean(String key, boolean value) { options.put(key, value); }
    public void setOptionDouble(String key, double value) { options.put(key, value); }

    public int sendDirective(int directive, String data) {
        if (!created) return -1;
        switch (directive) {
            case DIRECTIVE_START_ENGINE:
                post(MSG_ENGINE_START, "");
                return 0;
            case DIRECTIVE_STOP_ENGINE:
                cancelPassage();
                deliver(MSG_ENGINE_STOP, ""); // reported before a following destroyEngine drops the queue
                return 0;
            case DIRECTIVE_SYNC_STOP_ENGINE:
                cancelPassage();
                return 0;
            case DIRECTIVE_SYNTHESIS:
                synthesize();
                return 0;
            case DIRECTIVE_PAUSE_PLAYER:
                if (pendingEnd != null && pausedRemaining < 0) {
                    handler.removeCallbacks(pendingEnd);
                    if (pendingStart != null) handler.removeCallbacks(pendingStart);
                    pausedRemaining = Math.max(0, pendingEndAt - SystemClock.uptimeMillis());
                }
                return 0;
            case DIRECTIVE_RESUME_PLAYER:
                if (pendingEnd != null && pausedRemaining >= 0) {
                    if (pendingStart != null) handler.post(pendingStart);
                    pendingEndAt = SystemClock.uptimeMillis() + pausedRemaining;
                    handler.postDelayed(pendingEnd, pausedRemaining);
                    pausedRemaining = -1;
                }
                return 0;
            default:
                return 0;
        }
    }

    public void destroyEngine() {
        cancelPassage();
        handler.removeCallbacksAndMessages(null);
        created = false;
    }

    /** One passage (option tts_text): begin/end of synthesis, then playback for its reading time. */
    private void synthesize() {
        cancelPassage();
        Object text = options.get("tts_text");
        int length = text == null ? 0 : text.toString().length();
        Object speed = options.get("tts_speed_ratio");
        double ratio = speed instanceof Double && (Double) speed > 0 ? (Double) speed : 1.0;
        long duration = (long) (length / (CHARS_PER_SECOND * ratio) * 1000);
        String passage = "passage-" + (++passageCount);
        post(MSG_SYNTHESIS_BEGIN, passage);
        post(MSG_SYNTHESIS_END, passage);
        pendingStart = () -> {
            pendingStart = null;
            deliver(MSG_PLAYBACK_START, passage);
            deliver(MSG_PLAYBACK_PROGRESS, passage);
        };
        handler.post(pendingStart);
        pendingEnd = () -> {
            pendingEnd = null;
            deliver(MSG_PLAYBACK_END, passage);
        };
        pendingEndAt = SystemClock.uptimeMillis() + duration;
        pausedRemaining = -1;
        handler.postDelayed(pendingEnd, duration);
    }

    private void cancelPassage() {
        if (pendingStart != null) handler.removeCallbacks(pendingStart);
        pendingStart = null;
        if (pendingEnd != null) handler.removeCallbacks(pendingEnd);
        pendingEnd = null;
        pausedRemaining = -1;
    }

    private void post(int type, String data) {
        handler.post(() -> deliver(type, data));
    }

    private void deliver(int type, String data) {
        SpeechListener l = listener;
        byte[] bytes = data.getBytes(StandardCharsets.US_ASCII);
        if (l != null) l.onSpeechMessage(type, bytes, bytes.length);
    }
}
