// Stand-in for MobInterstitialInstance of the in-house ad mediation SDK (com.youth.mob core,
// missing). The load succeeds at once; show(activity) opens a dialog holding the plain "广告"
// placeholder; a tap on it counts as click and closes it, which reports the close.
package com.youth.mob.basic.result.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.standin.MobStandInInstance;
import com.youth.mob.basic.standin.MobStandInView;

public class MobInterstitialInstance extends MobStandInInstance {
    private Dialog dialog;

    public MobInterstitialInstance(String positionId) {
        super(positionId, "Interstitial");
    }

    public void loadInterstitialMedia(Activity activity, SlotRequestParams slotRequestParams) {
        startLoad();
    }

    public void show(Activity activity) {
        if (!isReady() || shown || activity == null || activity.isFinishing()) return;
        View view = MobStandInView.create(activity, "插屏 · 点击关闭");
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            dispatchClick();
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            dialog = null;
            dispatchClose();
        });
        dialog.show();
        dispatchShow();
    }

    @Override
    public void destroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.destroy();
    }
}
