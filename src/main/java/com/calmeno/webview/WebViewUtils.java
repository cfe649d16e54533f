/*
 * Static helpers that configure, wire up and tear down web views. They cover the platform
 * android.webkit.WebView, the com.tencent.smtt WebView, and the IWebView wrapper, whose
 * getRealView() exposes the underlying view. Each init* method applies a fixed batch of settings
 * and calls one of the three file-access helpers. All of them share the app's private "database"
 * directory, and three of them also pass the view to a SensorsData tracking hook through
 * YouthCatchHelper.safeRun. The download-listener methods turn a page's download request into a
 * SpreadApp for DownManager, or, after a storage permission request, into an install intent or a
 * DownloadTask for DownloadManager. destroyWebView* end with destroy(), so a view must not be used
 * after them, and clearWebViewCache deletes cached WebView files.
 */
package com.calmeno.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.calmeno.download.DownManager;
import com.calmeno.download.DownloadManager;
import com.calmeno.download.DownloadTask;
import com.calmeno.webview.game.IWebSettings;
import com.calmeno.webview.game.IWebView;
import com.mitabex.basic.bean.SpreadApp;
import com.mitabex.basic.net.Config;
import com.mitabex.basic.util.YouthFileUtils;
import com.renrezo.base.utils.YouthLogger;
import com.renrezo.base.utils.YouthThreadUtils;
import com.talrovan.reader.util.YouthCatchHelper;
import com.talrovan.reader.util.YouthPackageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import net.ralterio.kit.utils.rxpermissions2.RxPermissions;

public class WebViewUtils {
    /**
     * Log tag used by deleteRecursively and clearWebViewCache.
     */
    public static final String TAG = "WebViewUtils";

    /**
     * Registers a platform WebView with SensorsData's showUpWebView, passing true;
     * initWebViewSettings runs it inside YouthCatchHelper.safeRun.
     */
    public static void trackWebView(WebView net) {
        SensorsDataAPI.sharedInstance().showUpWebView(net, true);
    }

    public static void trackWebViewAny(IWebView net) {
        // Chooses the SensorsData call from the wrapper's isInitialized flag: true sends the real
        // view to showUpX5WebView, false casts the real view to android.webkit.WebView, so in that
        // branch it must be a platform WebView or the cast throws ClassCastException.
        if (net.isInitialized()) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(net.getRealView(), true);
        } else {
            SensorsDataAPI.sharedInstance().showUpWebView((WebView) net.getRealView(), true);
        }
    }

    /**
     * 清除下载监听
     */
    public static void clearDownloadListener(IWebView webView) {
        // A null wrapper has no listener to clear, so the call is a no-op.
        if (webView == null) {
            return;
        }
        // Passing null detaches the lambda installed by setDownloadListenerAny or
        // setStoragePermissionDownloadListenerAny, so the view stops holding the Context or
        // activity that lambda captured.
        webView.setDownloadListener(null);
    }

    /**
     * 没有做好动态权限管理
     *
     * @param webView
     */
    @Deprecated
    public static void setDownloadListener(Context context, WebView webView) {
        // A null view gets no listener and nothing else happens.
        if (webView == null) {
            return;
        }
        // Each page download request becomes a SpreadApp; userAgent, contentDisposition, mimetype
        // and contentLength are ignored, and only the URL drives the id, url and title.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            SpreadApp app = new SpreadApp();
            // A null or empty URL keeps SpreadApp's default id; otherwise the id is
            // url.hashCode(), so the same URL always maps to the same id.
            app.id = TextUtils.isEmpty(url) ? app.id : url.hashCode();
            app.url = url;
            if (url != null && url.lastIndexOf(".apk") != -1) {
                app.title = getFileNameFromUrl(url);
            }
            DownManager.download(context, app);
        });
    }

    public static void setDownloadListenerAny(Context context, IWebView webView) {
        // Same SpreadApp/DownManager flow as setDownloadListener, installed on the wrapper instead
        // of a platform WebView; a null wrapper is ignored.
        if (webView == null) {
            return;
        }
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            SpreadApp app = new SpreadApp();
            app.id = TextUtils.isEmpty(url) ? app.id : url.hashCode();
            app.url = url;
            if (url != null && url.lastIndexOf(".apk") != -1) {
                app.title = getFileNameFromUrl(url);
            }
            DownManager.download(context, app);
        });
    }

    /**
     * Every download request triggers a combined WRITE/READ external storage request through
     * RxPermissions. The subscription goes into the caller's CompositeDisposable, so disposing it
     * drops any result still pending. A grant either opens the installer for a file that is
     * already downloaded or queues a DownloadTask. A permanent denial shows a dialog that leads to
     * the app settings, and a denial whose rationale may still be shown does nothing, so the user
     * must trigger the download again.
     */
    public static void setStoragePermissionDownloadListener(FragmentActivity activity, WebView webView, CompositeDisposable disposable) {
        if (webView == null) {
            return;
        }
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                disposable.add(new RxPermissions(activity).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // requestEachCombined emits a single combined Permission, and granted
                            // is true only when both storage permissions are held.
                            if (permission.granted) {
                                YouthFileUtils fileUtils = YouthFileUtils.INSTANCE;
                                // Both values come from the URL. The same File serves as the
                                // install target when isDownloaded is true and as the download
                                // destination otherwise.
                                boolean isDownloaded = fileUtils.isDownloaded(url);
                                File file = fileUtils.getDownloadFile(url);
                                // An existing download goes straight to the installer, whatever
                                // its type; if getDownloadFile or getInstallIntent returns null,
                                // nothing is shown.
                                if (isDownloaded) {
                                    if (file != null) {
                                        Intent intent = YouthPackageUtils.INSTANCE.getInstallIntent(activity, file.getAbsolutePath());
                                        if (intent != null) {
                                            activity.startActivity(intent);
                                        }
                                    }
                                } else {
                                    // A finishing activity gets no new download, because the
                                    // activity itself is handed to DownloadManager.startDownload.
                                    if (!activity.isFinishing()) {
                                        DownloadTask task = new DownloadTask();
                                        task.setUrl(url);
                                        task.setTitle("下载文件");
                                        task.setDescription("正在下载文件...");
                                        task.setStatus(0);
                                        if (url.lastIndexOf(".apk") != -1) {
                                            task.setFileType("APK");
                                        } else {
                                            task.setFileType("FILE");
                                        }
                                        // Same hashCode derivation as the SpreadApp id in
                                        // setDownloadListener, so one URL maps to the same id in
                                        // both paths.
                                        task.setId(url.hashCode());
                                        // The destination path is set only when the URL is
                                        // non-empty and getDownloadFile found a File; otherwise
                                        // DownloadTask keeps its default path.
                                        if (!url.isEmpty() && file != null) {
                                            task.setFilePath(file.getAbsolutePath());
                                        }
                                        task.setAutoInstall(false);
                                        task.setSilent(false);
                                        DownloadManager.startDownload(activity, task);
                                    }
                                }
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                /* 权限被永久拒绝时引导用户去设置界面 */
                                new AlertDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                        .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                        .setPositiveButton("去设置", (dialog, which) -> YouthPackageUtils.INSTANCE.openAppSettings(activity))
                                        .create()
                                        .show();
                            }
                        },
                                throwable -> {
                                    // Errors from the permission stream are only printed, and the
                                    // download request is dropped.
                                    throwable.printStackTrace();
                                })));
    }

    public static void setStoragePermissionDownloadListenerAny(FragmentActivity activity, IWebView webView, CompositeDisposable disposable) {
        // Wrapper counterpart of setStoragePermissionDownloadListener, with the same grant,
        // install, download and dialog branches, so changes to one usually belong in both.
        if (webView == null) {
            return;
        }
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                disposable.add(new RxPermissions(activity).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                YouthFileUtils fileUtils = YouthFileUtils.INSTANCE;
                                // As in the platform version, this File is both the install source
                                // when isDownloaded is true and the download destination
                                // otherwise.
                                boolean isDownloaded = fileUtils.isDownloaded(url);
                                File file = fileUtils.getDownloadFile(url);
                                if (isDownloaded) {
                                    if (file != null) {
                                        Intent intent = YouthPackageUtils.INSTANCE.getInstallIntent(activity, file.getAbsolutePath());
                                        if (intent != null) {
                                            activity.startActivity(intent);
                                        }
                                    }
                                } else {
                                    if (!activity.isFinishing()) {
                                        DownloadTask task = new DownloadTask();
                                        task.setUrl(url);
                                        task.setTitle("下载文件");
                                        task.setDescription("正在下载文件...");
                                        task.setStatus(0);
                                        // The same ".apk anywhere in the URL" rule decides between
                                        // "APK" and "FILE".
                                        if (url.lastIndexOf(".apk") != -1) {
                                            task.setFileType("APK");
                                        } else {
                                            task.setFileType("FILE");
                                        }
                                        task.setId(url.hashCode());
                                        // The path is only set when the URL is non-empty and
                                        // getDownloadFile returned a File.
                                        if (!url.isEmpty() && file != null) {
                                            task.setFilePath(file.getAbsolutePath());
                                        }
                                        task.setAutoInstall(false);
                                        task.setSilent(false);
                                        DownloadManager.startDownload(activity, task);
                                    }
                                }
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                /* 权限被永久拒绝时引导用户去设置界面 */
                                new AlertDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                        .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                        .setPositiveButton("去设置", (dialog, which) -> YouthPackageUtils.INSTANCE.openAppSettings(activity))
                                        .create()
                                        .show();
                            }
                        },
                                throwable -> {
                                    // A failing permission request is printed and the download is
                                    // dropped.
                                    throwable.printStackTrace();
                                })));
    }

    // 递归删除目录下的所有文件及子目录下所有文件
    public static void deleteRecursively(File filePath) {
        // Walks depth-first and deletes only non-directory entries, so the directory tree itself
        // stays in place, emptied. Each recursive call has its own try, so one failing entry (for
        // example a listFiles() that returns null) is printed and its siblings are still
        // processed.
        try {
            if (filePath.exists()) {
                if (filePath.isDirectory()) {
                    File[] files = filePath.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                } else {
                    // The delete result is only logged; a file that could not be removed is not
                    // retried.
                    boolean delete = filePath.delete();
                    Log.i(TAG, "delete file path= " + filePath.getAbsolutePath() + " delete -> " + delete);
                }
            } else {
                // Missing paths are logged at error level and otherwise ignored.
                Log.e(TAG, "delete file no exists " + filePath.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void destroyWebView(WebView webView) {
        // The view is detached from its parent before destroy(), because a WebView must be out of
        // the view hierarchy when destroyed. Listeners and clients are then nulled so late
        // callbacks cannot reach app code. Throwable is caught, so a failure in one step skips
        // every later step, destroy() included, without crashing the caller. The cast assumes the
        // parent is a ViewGroup.
        try {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.setDownloadListener(null);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.freeMemory();
            webView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void destroyWebViewAny(IWebView webView) {
        // Wrapper teardown in the same order as destroyWebView, on the real view. It leaves the
        // download listener alone (clearDownloadListener does that) and has no freeMemory step.
        try {
            ViewParent parent = webView.getRealView().getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView.getRealView());
            }
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.getSetting().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            ((ViewGroup) webView.getRealView()).removeAllViews();
            webView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void clearWebViewCache(Activity activity) {
        // The deletion work is handed to YouthThreadUtils.execute as a Runnable; a null activity
        // makes it a no-op.
        YouthThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    // Database deletion has its own try, so a failure there still lets the
                    // directory cleanup below run.
                    try {
                        // 删除原来的旧的数据库
                        activity.deleteDatabase("webview.db");
                        activity.deleteDatabase("webviewCache.db");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //默认的缓存数据
                    File appCacheDir = new File(activity.getFilesDir().getParent() + "/app_webview");
                    // Logs the parent directory, not the full app_webview path.
                    Log.e(TAG, "appCacheDir path=" + activity.getFilesDir().getParent());

                    // 自定义的缓存数据
                    File webviewCacheDir = new File(activity.getCacheDir().getAbsolutePath() + "/webviewCache");
                    Log.e(TAG, "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

                    //删除webview 自定义 缓存目录
                    if (webviewCacheDir.exists()) {
                        deleteRecursively(webviewCacheDir);
                    }

                    //删除webview 默认缓存目录
                    if (appCacheDir.exists()) {
                        deleteRecursively(appCacheDir);
                    }
                }
            }
        });
    }

    //Get file name from url.
    public static String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Full setup for a platform WebView; a null view returns at once. The try blocks keep a
     * throwing setter from aborting the rest of the setup. The settings end with
     * configureFileAccess and the SensorsData hook, and the last steps fix the layer type, zoom,
     * render priority and cache mode.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebViewSettings(WebView webView) {
        if (webView == null) return;
        YouthLogger.log("webview", "initLocalWebViewSettings -->" + webView);
        WebSettings settings = webView.getSettings();

        try {
            // 设置网页加载默认的字体大小
            settings.setTextZoom(100);
            // 是否设置网页内容加载到适合 WebView 的大小
            settings.setLoadWithOverviewMode(true);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }
        // 是否支持多窗口。如果设置为true，主程序要实现 onCreateWindow(WebView, boolean, boolean, Message)
        settings.setSupportMultipleWindows(false);
        // 不允许http与https混合使用（MIXED_CONTENT_NEVER_ALLOW）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app. Third-party cookies are enabled per view.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // 调试模式下支持 chrome://inspect/#devices 进行远程调试
        WebView.setWebContentsDebuggingEnabled(Config.INSTANCE.isDebug());

        // 设置滚动条不显示
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        // 允许长按
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);

        // 支持js交互
        settings.setJavaScriptEnabled(true);

        // 是否允许JavaScript打开窗口 默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否需要在加载网页时获得焦点（只在布局中有Webview时有效） 默认 true
        settings.setNeedInitialFocus(false);


        // getDir creates the private directory if needed and prefixes "app_", so this is typically
        // /data/data/pkg/app_database. The same path is used for the database and geolocation
        // storage below.
        String dir = webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        try {
            // 是否启用dom存储 API
            settings.setDomStorageEnabled(true);
            // 是否启用数据库存储 API
            settings.setDatabaseEnabled(true);
            // 设置数据库路径
            settings.setDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        try {
            // 设置是否启用地理定位
            settings.setGeolocationEnabled(true);
            // 设置用于地理定位数据库的路径
            settings.setGeolocationDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        webView.setScrollContainer(false);

        configureFileAccess(webView);

        // Tracking runs inside safeRun, after every setting is applied.
        YouthCatchHelper.INSTANCE.safeRun(() -> trackWebView(webView));

        // 不使用图层
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 启用或禁用缓存的绘图
        webView.setDrawingCacheEnabled(false);
        // 内容缩放至适合屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置WebView的呈现优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置WebView 是否支持使用屏幕控件或手势进行缩放。
        settings.setBuiltInZoomControls(true);
        // 设置WebView是否应该使用其内置的缩放机制时，缩放机制控件叠加在窗口本身上。
        settings.setDisplayZoomControls(false);
        // 允许无需用户手势播放媒体
        settings.setMediaPlaybackRequiresUserGesture(false);
        //利用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Variant for the com.tencent.smtt WebView. It returns early on a null view or null settings,
     * adds a 5 MB application cache in the database directory, and uses restrictX5FileAccess,
     * which never touches allowFileAccess. It has no tracking hook.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initX5WebViewSettings(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) return;
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        if (settings == null) return;
        YouthLogger.log("webview", "initLocalWebViewSettings -->" + webView);

        try {
            // 设置网页加载默认的字体大小
            settings.setTextZoom(100);
            // 是否设置网页内容加载到适合 WebView 的大小
            settings.setLoadWithOverviewMode(true);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }
        // 是否支持多窗口。如果设置为true，主程序要实现 onCreateWindow(WebView, boolean, boolean, Message)
        settings.setSupportMultipleWindows(false);
        // 不允许http与https混合使用（MIXED_CONTENT_NEVER_ALLOW）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies go through the SDK's own CookieManager because that call takes this
        // view type. The line above still sets the platform CookieManager.
        com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // 调试模式下支持 chrome://inspect/#devices 进行远程调试
        WebView.setWebContentsDebuggingEnabled(Config.INSTANCE.isDebug());

        // 设置滚动条不显示
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        // 允许长按
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);

        // 支持js交互
        settings.setJavaScriptEnabled(true);

        // 是否允许JavaScript打开窗口 默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否需要在加载网页时获得焦点（只在布局中有Webview时有效） 默认 true
        settings.setNeedInitialFocus(false);


        String dir = webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        try {
            // 是否启用dom存储 API
            settings.setDomStorageEnabled(true);
            // 是否启用数据库存储 API
            settings.setDatabaseEnabled(true);
            // 设置数据库路径
            settings.setDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        // 5 * 1024 * 1024 = 5,242,880 bytes. A throwing setter here is printed, and the
        // geolocation block still runs.
        try {
            // 是否支持Application Cache。
            settings.setAppCacheEnabled(true);
            // 设置application caches API 的持久化路径。
            settings.setAppCachePath(dir);
            // 设置 application caches 缓存的最大容量（注意：独立于常规的HTTP的缓存）和单位：字节
            settings.setAppCacheMaxSize(5 * 1024 * 1024);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        try {
            // 设置是否启用地理定位
            settings.setGeolocationEnabled(true);
            // 设置用于地理定位数据库的路径
            settings.setGeolocationDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        webView.setScrollContainer(false);

        // Only the password and file-URL cross-access flags are changed; allowFileAccess stays at
        // the SDK's default.
        restrictX5FileAccess(webView);

        // 不使用图层
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 启用或禁用缓存的绘图
        webView.setDrawingCacheEnabled(false);
        // 内容缩放至适合屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置WebView的呈现优先级
        settings.setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);
        // 设置WebView 是否支持使用屏幕控件或手势进行缩放。
        settings.setBuiltInZoomControls(true);
        // 设置WebView是否应该使用其内置的缩放机制时，缩放机制控件叠加在窗口本身上。
        settings.setDisplayZoomControls(false);
        // 允许无需用户手势播放媒体
        settings.setMediaPlaybackRequiresUserGesture(false);
        //利用缓存
        settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);
    }

    public static void configureFileAccess(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void restrictFileAccess(IWebView webView) {
        IWebSettings settings = webView.getSetting();
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void restrictX5FileAccess(com.tencent.smtt.sdk.WebView webView) {
        // X5 counterpart with only three flags: password saving and both file-URL cross-access
        // switches.
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void trackWebViewDeferred(WebView net) {
        // Makes the same SensorsData call as trackWebView; initLightWebViewSettings calls it
        // through safeRun.
        SensorsDataAPI.sharedInstance().showUpWebView(net, true);
    }

    /**
     * Lighter platform setup. Compared with initWebViewSettings it uses a hardware layer instead
     * of LAYER_TYPE_NONE and skips the zoom, render priority and cache mode settings. It still
     * calls configureFileAccess and the tracking hook. A null view returns at once.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initLightWebViewSettings(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();

        // 设置网页加载默认的字体大小
        settings.setTextZoom(100);
        // 是否启用dom存储 API
        settings.setDomStorageEnabled(true);

        // The first JavaScript enable is guarded so a throwing setter does not stop the cookie and
        // view setup below.
        try {
            // 是否支持js交互
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        // 是否支持多窗口。如果设置为true，主程序要实现 onCreateWindow(WebView, boolean, boolean, Message)
        settings.setSupportMultipleWindows(false);
        // 不允许http与https混合使用（MIXED_CONTENT_NEVER_ALLOW）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Process-wide cookie acceptance, as in initWebViewSettings; third-party cookies are
        // enabled for this view only.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // 调试模式下支持 chrome://inspect/#devices 进行远程调试
        WebView.setWebContentsDebuggingEnabled(Config.INSTANCE.isDebug());

        // 设置滚动条不显示
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        // 允许长按
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);

        // 硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // 支持js交互
        settings.setJavaScriptEnabled(true);

        // 是否允许JavaScript打开窗口 默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否需要在加载网页时获得焦点（只在布局中有Webview时有效） 默认 true
        settings.setNeedInitialFocus(false);


        // Same app-private "database" directory as the other init methods, used for the database
        // and geolocation paths.
        String dir = webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        try {
            // 是否启用dom存储 API
            settings.setDomStorageEnabled(true);
            // 是否启用数据库存储 API
            settings.setDatabaseEnabled(true);
            // 设置数据库路径
            settings.setDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        try {
            // 设置是否启用地理定位
            settings.setGeolocationEnabled(true);
            // 设置用于地理定位数据库的路径
            settings.setGeolocationDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        webView.setScrollContainer(false);

        // 允许无需用户手势播放媒体
        settings.setMediaPlaybackRequiresUserGesture(false);

        configureFileAccess(webView);

        // Tracking runs last, wrapped in safeRun, through the platform-only hook.
        YouthCatchHelper.INSTANCE.safeRun(() -> trackWebViewDeferred(webView));
    }


    /**
     * Wrapper setup that works for either engine. Settings go through IWebSettings, and view-level
     * calls go through getRealView(). A null wrapper or null settings returns at once. Hardware
     * acceleration is applied only when setLayerType is true; otherwise the layer type is left as
     * it was. It finishes with restrictFileAccess, media autoplay and trackWebViewAny.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebViewSettingsAny(IWebView webView, boolean setLayerType) {
        if (webView == null) return;
        IWebSettings settings = webView.getSetting();
        if (settings == null) return;

        // 设置网页加载默认的字体大小
        settings.setTextZoom(100);
        // 是否启用dom存储 API
        settings.setDomStorageEnabled(true);
        // 是否设置网页内容加载到适合 WebView 的大小
        settings.setLoadWithOverviewMode(true);

        try {
            // 是否支持js交互
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }
        // Wide viewport is turned off while overview mode stays on.
        settings.setUseWideViewPort(false);
        // 不允许http与https混合使用（MIXED_CONTENT_NEVER_ALLOW）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager.getInstance().setAcceptCookie(true);
        // The cookie manager is chosen by the real view's class. A platform WebView uses
        // CookieManager, and any other view is cast to the com.tencent.smtt WebView, so the real
        // view must be one of those two types.
        if (webView.getRealView() instanceof WebView) {
            CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) webView.getRealView(), true);
        } else {
            com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies((com.tencent.smtt.sdk.WebView) webView.getRealView(), true);
        }
        // 调试模式下支持 chrome://inspect/#devices 进行远程调试
        WebView.setWebContentsDebuggingEnabled(Config.INSTANCE.isDebug());

        // 设置滚动条不显示
        webView.getRealView().setVerticalScrollBarEnabled(false);
        webView.getRealView().setHorizontalScrollBarEnabled(false);
        // The scrollbar overlay is set through the wrapper; the other scroll and long-click
        // settings go to the real view.
        webView.setVerticalScrollbarOverlay(false);
        // 允许长按
        webView.getRealView().setLongClickable(true);
        webView.getRealView().setScrollbarFadingEnabled(true);

        // 硬件加速
        if (setLayerType) {
            webView.getRealView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // 是否允许JavaScript打开窗口 默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否使用内置缩放控件
        settings.setBuiltInZoomControls(false);

        // The context comes from the real view, so the directory matches the one the other init
        // methods use.
        String dir = webView.getRealView().getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        // No database path is set here; the directory is given as the app cache path, and in the
        // next block as the geolocation database path.
        try {
            // 是否启用dom存储 API
            settings.setDomStorageEnabled(true);
            // 是否启用数据库存储 API
            settings.setDatabaseEnabled(true);
            // 设置application caches API 的持久化路径。
            settings.setAppCachePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        // 5 * 1024 * 1024 = 5,242,880 bytes of application cache.
        try {
            // 是否支持Application Cache。
            settings.setAppCacheEnabled(true);
            // 设置用于地理定位数据库的路径
            settings.setGeolocationDatabasePath(dir);
            // 设置 application caches 缓存的最大容量（注意：独立于常规的HTTP的缓存）和单位：字节
            settings.setAppCacheMaxSize(5 * 1024 * 1024);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        try {
            // 是否支持缩放
            settings.setSupportZoom(true);
            settings.setDefaultTextEncodingName(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        restrictFileAccess(webView);

        webView.getRealView().setScrollContainer(false);

        // 允许无需用户手势播放媒体
        settings.setMediaPlaybackRequiresUserGesture(false);

        // trackWebViewAny branches on isInitialized, not on the instanceof test used for cookies
        // above.
        YouthCatchHelper.INSTANCE.safeRun(() -> trackWebViewAny(webView));
    }

    /**
     * Lighter X5 setup. It returns early on a null view or null settings, uses a hardware layer,
     * and sets no third-party cookie, zoom, render priority or cache mode. It ends with
     * restrictX5FileAccess and calls no tracking hook.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initLightX5WebViewSettings(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) return;
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        if (settings == null) return;

        // 设置网页加载默认的字体大小
        settings.setTextZoom(100);
        // 是否启用dom存储 API
        settings.setDomStorageEnabled(true);
        // 是否设置网页内容加载到适合 WebView 的大小
        settings.setLoadWithOverviewMode(true);

        try {
            // 是否支持js交互
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        // 是否支持多窗口。如果设置为true，主程序要实现 onCreateWindow(WebView, boolean, boolean, Message)
        settings.setSupportMultipleWindows(false);
        // 不允许http与https混合使用（MIXED_CONTENT_NEVER_ALLOW）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Only the platform CookieManager is touched; the X5 CookieManager gets no setting here.
        CookieManager.getInstance().setAcceptCookie(true);
        // The static platform debugging switch is applied on every call, which affects all
        // platform WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(Config.INSTANCE.isDebug());

        // 设置滚动条不显示
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        // 允许长按
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);

        // 硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // 是否允许JavaScript打开窗口 默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否需要在加载网页时获得焦点（只在布局中有Webview时有效） 默认 true
        settings.setNeedInitialFocus(false);

        // The app-private "database" directory again, shared by the database, app cache and
        // geolocation paths below.
        String dir = webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        try {
            // 是否启用dom存储 API
            settings.setDomStorageEnabled(true);
            // 是否启用数据库存储 API
            settings.setDatabaseEnabled(true);
            // 设置数据库路径
            settings.setDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        // A 5,242,880-byte (5 * 1024 * 1024) application cache in the same directory as the
        // database.
        try {
            // 是否支持Application Cache。
            settings.setAppCacheEnabled(true);
            // 设置application caches API 的持久化路径。
            settings.setAppCachePath(dir);
            // 设置 application caches 缓存的最大容量（注意：独立于常规的HTTP的缓存）和单位：字节
            settings.setAppCacheMaxSize(5 * 1024 * 1024);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        try {
            // 设置是否启用地理定位
            settings.setGeolocationEnabled(true);
            // 设置用于地理定位数据库的路径
            settings.setGeolocationDatabasePath(dir);
        } catch (Exception e) {
            // 为了更加好的兼容性报错异常处理
            e.printStackTrace();
        }

        webView.setScrollContainer(false);

        // 允许无需用户手势播放媒体
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Runs last, so the password and file-URL cross-access flags are off once setup completes.
        restrictX5FileAccess(webView);
    }
}
