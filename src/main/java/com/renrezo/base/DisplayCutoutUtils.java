/*
 * Writes the given display cutout mode into a window's layout params, changing nothing else.
 */
package com.renrezo.base;

import android.view.WindowManager;

public final class DisplayCutoutUtils {

    /**
     * 设置窗口在刘海屏等挖孔区域的布局模式
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params, int displayCutoutMode) {
        params.layoutInDisplayCutoutMode = displayCutoutMode;
    }

}
