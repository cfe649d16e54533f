// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class TTAdSdk {
    private TTAdSdk() {}

    /** The SDK's fallback view for the e-commerce feed: here a plain text view. */
    public static View getEcMallBackUpView() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        TextView view = new TextView(app);
        view.setGravity(Gravity.CENTER);
        view.setText("广告");
        return view;
    }
}
