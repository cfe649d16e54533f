// Stand-in for the speech SDK's engine factory (not served on Maven Central); see SpeechEngine.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

public final class SpeechEngineGenerator {
    private SpeechEngineGenerator() {}

    public static SpeechEngine getInstance() {
        return new SpeechEngine();
    }

    /** The real SDK loads its native libraries here; the stand-in needs nothing. */
    public static boolean PrepareEnvironment(Context context, Application application) {
        return true;
    }
}
