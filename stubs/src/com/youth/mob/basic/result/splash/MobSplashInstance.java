// Stand-in for MobSplashInstance of the in-house ad mediation SDK (com.youth.mob core, missing).
// A splash load succeeds at once; show(viewGroup) puts the plain "广告" placeholder into the
// container, reports the show, and after SHOW_DURATION_MS removes it and reports the close.
package com.youth.mob.basic.result.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.standin.MobStandInInstance;
import com.youth.mob.basic.standin.MobStandInView;

public class MobSplashInstance extends MobStandInInstance {
    public static final long SHOW_DURATION_MS = 1500L;

    private View shownView;
    private ViewGroup container;
    private final Runnable finish = this::finishSplash;

    public MobSplashInstance(String positionId) {
        super(positionId, "Splash");
    }

    public void loadSplashMedia(Activity activity, SlotRequestParams slotRequestParams) {
        startLoad();
    }

    public void show(ViewGroup viewGroup) {
        if (!isReady() || shown || viewGroup == null) return;
        container = viewGroup;
        shownView = MobStandInView.create(viewGroup.getContext(), "开屏");
        shownView.setOnClickListener(v -> dispatchClick());
        viewGroup.addView(shownView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dispatchShow();
        MAIN.postDelayed(finish, SHOW_DURATION_MS);
    }

    private void finishSplash() {
        if (container != null && shownView != null) container.removeView(shownView);
        shownView = null;
        container = null;
        dispatchClose();
    }

    @Override
    public void destroy() {
        MAIN.removeCallbacks(finish);
        if (container != null && shownView != null) container.removeView(shownView);
        shownView = null;
        container = null;
        super.destroy();
    }
}
