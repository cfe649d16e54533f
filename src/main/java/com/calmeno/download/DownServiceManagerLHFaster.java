/*
 * Runs app downloads as an IntentService, so each start, toggle or cancel intent is handled one at
 * a time on a worker thread. An intent does one of four things: installs an already finished .apk,
 * cancels a tracked download, toggles a tracked one between paused and running, or starts a new
 * one through OkDownloadManager into the .wkd file. Active downloads live in the static downInfos
 * map keyed by app id. Callbacks look up their DownInfo on every event, forward it to the listener
 * attached by bindListener, and update a notification whose buttons send intents back here. On
 * finish, the file is renamed to .apk and the installer is launched.
 */
package com.calmeno.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;
import androidx.core.app.ab_2;
import androidx.core.app.ac_2;

import com.torbebex.basic.BasicResource;
import com.calmeno.download.bean.OkDatabaseHelp;
import com.calmeno.download.bean.OkDownloadEnqueueListener;
import com.calmeno.download.bean.OkDownloadEnqueueListenerAdapter;
import com.calmeno.download.bean.OkDownloadError;
import com.calmeno.download.bean.OkDownloadManager;
import com.calmeno.download.bean.OkDownloadRequest;
import com.mitabex.basic.bean.SpreadApp;
import com.mitabex.basic.util.RxStickyBus;
import com.mitabex.basic.util.sp.PreferencesUtil;
import com.renrezo.base.utils.ToastUtil;
import com.renrezo.base.utils.YouthLogger;
import com.talrovan.reader.R;
import com.talrovan.reader.util.YouthPackageUtils;

import java.io.File;
import java.text.NumberFormat;

public class DownServiceManagerLHFaster extends IntentService {

    public OkDownloadManager downloadManager;
    /**
     * Incremented for every PendingIntent, so content, toggle and cancel intents get distinct
     * request codes. Android matches PendingIntents by intent and request code, ignoring extras,
     * so with a shared code FLAG_CANCEL_CURRENT would replace the earlier intent along with its
     * cancel flag.
     */
    public static int requestCode;
    public static final String TAG = "DownSerivce";

    public NotificationManager notificationManager;
    public Intent actionIntent;

    /**
     * Shared by every instance in the process. Entries are added in startDownload and removed by
     * the cancel intent, the pause branch, onError when a listener is bound, and onFinish.
     */
    public static SparseArray<DownInfo> downInfos = new SparseArray<>();
    /**
     * Filled only through putListener; the download callbacks here read listeners from DownInfo
     * instead.
     */
    public static SparseArray<OkDownloadEnqueueListener> listeners = new SparseArray<>();

    public static void putListener(int appId,OkDownloadEnqueueListener listener){
        // append replaces the value if the id is already present, so each app id holds at most one
        // listener.
        listeners.append(appId,listener);
    }

    public static OkDownloadEnqueueListener getListener(int appId){
       return listeners.get(appId);
    }


    public DownServiceManagerLHFaster() {
        super("DownService");

    }

    @Override public void onCreate() {
        super.onCreate();
        // Both are set before any onHandleIntent call, which needs them for pausing, enqueuing and
        // notifications.
        downloadManager = OkDownloadManager.getInstance(getApplicationContext());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public boolean isOnMainThread(){
        return Looper.getMainLooper() == Looper.myLooper();
    }



    @Override public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        try {
            SpreadApp app = intent.getParcelableExtra("app");
            if (app == null) return;
            YouthLogger.log(TAG,"onHandleIntent:"+app.url);
            Context context = getApplication();
            String targetPath = DownManager.getApkPath(app.url);
            // An empty app URL gives a null path, so this constructor throws; the outer catch
            // swallows it and nothing happens.
            File target = new File(targetPath);
            //本地已下载安装包，就执行安装 或者跳转到 app
            if (target.exists()) {
                YouthLogger.log(TAG,"target exists");
                try {
                    // isAppInForeground always returns false, so the installer is started;
                    // stopSelf follows whether or not that succeeds.
                    if(isAppInForeground())return;
                    Intent intent1 = YouthPackageUtils.INSTANCE.getInstallIntent(target.getAbsolutePath());
                    context.startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
                return;
            }

            // An id missing from downInfos has its database record and leftover .wkd file dropped,
            // so the transfer restarts from zero. A tracked id keeps both, so pause and resume can
            // continue.
            boolean tracked = downInfos.get(app.id) != null;
            if (!tracked) {
                OkDatabaseHelp.getInstance().delete("url", app.url);
            }
            YouthLogger.log(TAG,"target is not exists");

            //现在是具体下载请求了
            String temp_path = DownManager.getWkdPath(app.url);
            File temp_target = new File(temp_path);
            if (!tracked && temp_target.exists()) {
                temp_target.delete();
            }
            YouthLogger.log(TAG,"target_path:"+temp_path);

            // True only for the cancel button built in addNotificationActions; the content and
            // toggle intents send false.
            boolean isCancel = intent.getBooleanExtra("cancel", false);
            if (isCancel) {
                YouthLogger.log(TAG,"cancel:true");
                notificationManager.cancel(app.id);
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null) {
                    if (downInfo.listener != null) {
                        downInfo.listener.onPause();
                    }
                    // The entry is removed before pausing, so the adapter's own onPause finds no
                    // record, and the listener's pause notice comes from the call above instead.
                    downInfos.remove(app.id);
                    downloadManager.pause(downInfo.request, downInfo.adapter);
                }
            } else {
                Notification.Builder builder = null;
                // Notification channels exist only from API 26, so the builder is bound to the
                // youtkd channel, which is registered here with low importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(context).setChannelId("youtkd");
                    ac_2.a();
                    String channelID = "youtkd";
                    NotificationChannel chan1 =
                            ab_2.a(channelID, "会话消息", NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(chan1);
                } else {
                    builder = new Notification.Builder(context);
                }


                if (!TextUtils.isEmpty(app.title)) {
                    builder.setContentTitle(app.title);
                } else {
                    builder.setContentTitle("乐活极速版");
                }

                builder.setSmallIcon(android.R.drawable.stat_sys_download);
                Resources res = BasicResource.INSTANCE.getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.iw);
                builder.setLargeIcon(bitmap);

                // Tapping the notification body sends the app back with cancel=false, which
                // toggles the download like the action button.
                PendingIntent pendingIntent = createActionIntent(context, app, false);
                if (pendingIntent != null) builder.setContentIntent(pendingIntent);

                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null) {
                    // For status 1 or 2, a new request is enqueued with the hu icon on the toggle.
                    // For status 0, the download is paused, its entry removed and the icon
                    // switched to ht. Any other status posts nothing.
                    int downloadStatus = downInfo.request.getStatus();
                    switch (downloadStatus) {
                        case 1:
                        case 2:
                            addNotificationActions(context, app, builder, R.drawable.hu);
                            startDownload(app, temp_path, builder);
                            break;
                        case 0:
                            addNotificationActions(context, app, builder, R.drawable.ht);
                            downInfos.remove(app.id);
                            downloadManager.pause(downInfo.request, downInfo.adapter);
                            if (downInfo.listener != null) {
                                downInfo.listener.onPause();
                            }
                            String text = getString(R.string.av,
                                    ((int) (downInfo.currentSize * 1.0f / downInfo.totalSize * 100)) + "%");
                            builder.setContentText(text);
                            builder.setProgress((int) downInfo.totalSize, (int) downInfo.currentSize, false);
                            // Posted now because no further progress callbacks will refresh the
                            // paused notification.
                            notificationManager.notify(app.id, builder.build());
                            break;
                    }
                } else {
                    addNotificationActions(context, app, builder, R.drawable.hu);
                    startDownload(app, temp_path, builder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false unconditionally, so both install launch points go ahead.
     */
    public final boolean isAppInForeground(){
        return false;
    }

    public static boolean checkAppInForeground(DownServiceManagerLHFaster service) {
        return service.isAppInForeground();
    }


    /**
     * Writes to targetPath, the .wkd temp file. Every callback of the adapter shares this call's
     * app, target file and notification builder.
     */
    public final void startDownload(SpreadApp app, String targetPath, Notification.Builder builder) {
        YouthLogger.log(TAG,"startDown");

        File target = new File(targetPath);
        OkDownloadRequest request =
                new OkDownloadRequest.Builder().url(app.url).filePath(targetPath).build();

        OkDownloadEnqueueListenerAdapter adapter = new OkDownloadEnqueueListenerAdapter() {
            @Override
            public void onStart(int max) {
                YouthLogger.log(TAG,"onStart: "+max);
                super.onStart(max);

                ToastUtil.INSTANCE.showToast("开始下载~");

                RxStickyBus.getDefault().post(new StartDownEvent());
                // Looked up at event time rather than captured, so a listener bound later, or an
                // entry removed by a pause or cancel, takes effect on the next event.
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null && downInfo.listener != null) {
                    downInfo.listener.onStart(max);
                }
                if (getNotificationManager(DownServiceManagerLHFaster.this) != null) {
                    getNotificationManager(DownServiceManagerLHFaster.this).notify(app.id, builder.build());
                }
            }

            @Override
            public void onError(OkDownloadError error) {
                super.onError(error);
                YouthLogger.log(TAG,"onError: "+error.getMessage());
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null && downInfo.listener != null) {
                    // Deleting the partial file, resetting status to 0, removing the entry and
                    // posting the record all happen only when a listener is bound.
                    if (target.exists()) target.delete();
                    downInfo.listener.onError(error);
                    downInfo.status = 0;
                    downInfos.remove(app.id);
                    RxStickyBus.getDefault().post(downInfo);
                }
            }

            @Override
            public void onProgress(int position, long currentOffset, long totalOffset) {
                super.onProgress(position, currentOffset, totalOffset);
                // The percent format uses the default locale, so 0.25f shows as 25%.
                String text = getString(R.string.at, NumberFormat.getPercentInstance()
                        .format(1.0F * currentOffset / totalOffset));
                builder.setContentText(text);
                builder.setProgress((int) totalOffset, (int) currentOffset, false);
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null) {
                    downInfo.totalSize = totalOffset;
                    downInfo.currentSize = currentOffset;
                    if (downInfo.listener != null) {
                        downInfo.listener.onProgress(position, currentOffset, totalOffset);
                    }
                }
                // Guarded so a failure to post one update does not escape the progress callback.
                try {
                    if (getNotificationManager(DownServiceManagerLHFaster.this) != null) {
                        getNotificationManager(DownServiceManagerLHFaster.this).notify(app.id, builder.build());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRestart() {
                super.onRestart();
                YouthLogger.log(TAG,"onRestart");
                // A restart posts the same StartDownEvent as onStart, so subscribers see both
                // alike.
                RxStickyBus.getDefault().post(new StartDownEvent());
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null && downInfo.listener != null) {
                    downInfo.listener.onRestart();
                }
                if (getNotificationManager(DownServiceManagerLHFaster.this) != null) {
                    getNotificationManager(DownServiceManagerLHFaster.this).notify(app.id, builder.build());
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                YouthLogger.log(TAG,"onPause");
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null && downInfo.listener != null) {
                    downInfo.listener.onPause();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                YouthLogger.log(TAG,"onFinish");
                if (getNotificationManager(DownServiceManagerLHFaster.this) != null) {
                    getNotificationManager(DownServiceManagerLHFaster.this).cancel(app.id);
                }

                // Renaming the finished .wkd to the .apk path lets a later onHandleIntent find it
                // and go straight to install.
                File tar = new File(DownManager.getApkPath(app.url));
                if(target != null) {
                    target.renameTo(tar);
                    try {
                        Intent intent = YouthPackageUtils.INSTANCE.getInstallIntent(tar.getAbsolutePath());

                        if (intent != null) {
                            // Android 12 and later require a mutability flag on PendingIntents,
                            // hence FLAG_IMMUTABLE.
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                            builder.setContentIntent(pendingIntent);

                            if(checkAppInForeground(DownServiceManagerLHFaster.this))return;
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    DownInfo downInfo = downInfos.get(app.id);
                    if (downInfo != null && downInfo.listener != null) {
                        downInfo.listener.onFinish();
                        // Status 1 marks the record finished before it is posted on RxStickyBus.
                        downInfo.status = 1;
                        RxStickyBus.getDefault().post(downInfo);
                    }

                    if(!TextUtils.isEmpty(app.pkg)){
                        // The package name is kept in preferences under INSTALL_APP_PKG, so it
                        // outlives the record removed next.
                        PreferencesUtil.INSTANCE.putString("INSTALL_APP_PKG",app.pkg);
                    }
                    downInfos.remove(app.id);
                    DownServiceManagerLHFaster.this.stopSelf();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                YouthLogger.log(TAG,"onCancel");
                DownInfo downInfo = downInfos.get(app.id);
                if (downInfo != null && downInfo.listener != null) {
                    // Unlike onError, this leaves the record in downInfos, now with status 0.
                    if (target.exists()) {
                        target.delete();
                    }
                    downInfo.listener.onCancel();
                    downInfo.status = 0;
                    RxStickyBus.getDefault().post(downInfo);
                }
            }
        };

        downloadManager.enqueue(request, adapter);

        DownInfo downInfo = new DownInfo(app.url, request, adapter);
        // Stored under app.id so later toggle or cancel intents can find the request and adapter
        // to pause.
        downInfos.append(app.id, downInfo);

        // Each event is passed to bindListener, which binds only a matching URL to a record with
        // no listener yet.
        RxStickyBus.getDefault().toObservable(DownloadCallbackEnqueueEvent.class).subscribe(it -> bindListener(downInfo, app, it));
    }

    /**
     * Only the first event whose URL matches attaches its listener; later ones are ignored. A null
     * app.url makes equals throw, which the catch logs.
     */
    public static void bindListener(DownInfo downInfo, SpreadApp app, DownloadCallbackEnqueueEvent it) throws Exception {
        try {
            //补充新的监听事件
            if (downInfo.listener == null && app.url.equals(it.url)){
                downInfo.listener = it.listener;
                //重新 put 一下
                downInfos.append(app.id,downInfo);
            }
        } catch (Exception e) {
            Log.e("DownSerivce", "e -->" + e.getMessage());
        }
    }


    /**
     * Adds a toggle button with the given icon and label au that sends cancel=false, and a cancel
     * button that sends cancel=true. Either button is left out if its PendingIntent is null.
     */
    public final void addNotificationActions(Context context, SpreadApp app, Notification.Builder builder,
                                        int resId) {
        PendingIntent actionPendingIntent = createActionIntent(context, app, false);
        if (actionPendingIntent != null) builder.addAction(resId, getString(R.string.au), actionPendingIntent);

        PendingIntent cancelIntent = createActionIntent(context, app, true);
        if(cancelIntent != null) {
            builder.addAction(R.drawable.hs, getString(R.string.aa), cancelIntent);
        }
    }

    /**
     * Returns null if building the intent or PendingIntent throws; callers then skip that action.
     */
    public final PendingIntent createActionIntent(Context context, SpreadApp app, boolean isCancel) {
        try {
            actionIntent = new Intent(context, DownServiceManagerLHFaster.class);
            actionIntent.putExtra("app", app);
            actionIntent.putExtra("cancel", isCancel);
            return PendingIntent.getService(context, requestCode++, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used by the adapter's callbacks; the field is null until onCreate has run.
     */
    public static NotificationManager getNotificationManager(DownServiceManagerLHFaster service) {
        return service.notificationManager;
    }


    /**
     * Opens this package's permission page for installing other APKs. The action exists only from
     * API 26, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O) public static void openUnknownSourcesSettings(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
