/*
 * Starts an app download from the UI. It checks network state, shows confirmation dialogs where
 * needed, and then starts the download service with the app as an extra. It also maps a download
 * URL to its two files in the download directory: the partial .wkd file written during transfer
 * and the final .apk it is renamed to. Both are named by the URL's hashCode, so one URL always
 * maps to the same paths.
 */
package com.calmeno.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.mitabex.basic.bean.SpreadApp;
import com.renrezo.base.utils.ToastUtil;
import com.talrovan.reader.R;
import com.talrovan.reader.util.PromptUtils;
import com.talrovan.reader.util.RunUtils;
import com.talrovan.reader.util.YouthStorageUtils;

import java.io.File;

public class DownManager {

    public static final String WKD_SUFFIX = ".wkd";

    /**
     * If aa() and au() both hold, the download starts at once. If only aa() holds, a dialog with
     * string bs starts it on confirm. If aa() fails, a dialog with string cc opens airplane-mode
     * settings on confirm.
     */
    public static void checkAndDownload(final Context context, final SpreadApp app){
        if (NetworkUtils.aa()) {
            if (NetworkUtils.au()) {
                startDownloadTask(context, app);
            } else {
                PromptUtils.showConfirmDialog(context, R.string.bs,
                        (dialog, which) -> onMobileDataConfirmed(context,app,dialog,which));
            }
        } else {
            PromptUtils.showConfirmDialog(context, R.string.cc,
                    (dialog, which) -> openAirplaneModeSettings(context, dialog, which));
        }
    }

    public static void startDownloadTask(final Context context, final SpreadApp app) {
        // The service start and showDownloadFailedToast are both handed to runSafely; the
        // mobile-data confirm path also comes back here.
        RunUtils.runSafely(() -> {
            startDownloadService(app,context);
        }, DownManager::showDownloadFailedToast);
    }

    /**
     * @param url
     * @return if url is null, return null
     */
    public static File getApkFile(String url){
        String apkPath = getApkPath(url);
        if(!TextUtils.isEmpty(apkPath)){
            return new File(apkPath);
        }
        return null;
    }

    /**
     * @param url
     * @return if url is null, return null
     */
    public static String getApkPath(String url){
        String targetPath = null;
        if(!TextUtils.isEmpty(url)) {
            // The URL "a" has hash 97 and maps to 97.apk. A negative hash gives a name such as
            // -5.apk, and two URLs with equal hashes share one file.
            targetPath = new File(YouthStorageUtils.getDownloadDir(), url.hashCode() + ".apk").getAbsolutePath();
        }
        return targetPath;
    }

    /**
     * @param url
     * @return if url is null, return null
     */
    public static File getWkdFile(String url){
        if(!TextUtils.isEmpty(getWkdPath(url))){
            return new File(getWkdPath(url));
        }
        return null;
    }

    /**
     * @param url
     * @return if url is null, return null
     */
    public static String getWkdPath(String url){
        String targetPath = null;
        if(!TextUtils.isEmpty(url)) {
            targetPath = new File(YouthStorageUtils.getDownloadDir(), url.hashCode() + WKD_SUFFIX).getAbsolutePath();
        }
        return targetPath;
    }


    public static void onMobileDataConfirmed(Context context,final SpreadApp app,DialogInterface dialog,
                                              int which) {
        startDownloadTask(context, app);
    }

    public static void openAirplaneModeSettings(Context context, DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            // Exceptions from startActivity, such as no activity handling the action, are caught
            // and only logged.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startDownloadService(SpreadApp app, Context context){
        // An empty URL would give the service a null file path, so it gets the failure toast here
        // instead.
        if(!TextUtils.isEmpty(app.url)) {
            Intent intent = new Intent(context, DownServiceManagerLHFaster.class);
            // The key "app" must match what onHandleIntent reads back with getParcelableExtra.
            intent.putExtra("app", app);
            context.startService(intent);
        }else{
            ToastUtil.INSTANCE.showToast("下载失败");
        }
    }


    public static void showDownloadFailedToast(){
        ToastUtil.INSTANCE.showToast("下载失败");
    }

}
