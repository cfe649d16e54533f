// Stand-in for SlotRequestParams of the in-house ad mediation SDK (com.youth.mob core, missing):
// the request options the callers set. The stand-in ads only keep them; nothing is sent anywhere.
// Java so that callers may use both the property form (viewAcceptedWidth = ...) and the setters.
package com.youth.mob.basic.bean.params;

import java.io.Serializable;

public class SlotRequestParams implements Serializable {
    private boolean videoMutePlay = false;
    private boolean splashFullScreenShow = false;
    private long splashFetchDelay = 3000L;
    private boolean splashLimitClickArea = false;
    private int imageAcceptedWidth = 0;
    private int imageAcceptedHeight = 0;
    private float viewAcceptedWidth = 0f;
    private float viewAcceptedHeight = 0f;
    private float splashViewAcceptedWidth = 0f;
    private float splashViewAcceptedHeight = 0f;
    private String requestExtraData = "";

    public boolean getVideoMutePlay() { return videoMutePlay; }
    public void setVideoMutePlay(boolean value) { videoMutePlay = value; }

    public boolean getSplashFullScreenShow() { return splashFullScreenShow; }
    public void setSplashFullScreenShow(boolean value) { splashFullScreenShow = value; }

    public long getSplashFetchDelay() { return splashFetchDelay; }
    public void setSplashFetchDelay(long value) { splashFetchDelay = value; }

    public boolean getSplashLimitClickArea() { return splashLimitClickArea; }
    public void setSplashLimitClickArea(boolean value) { splashLimitClickArea = value; }

    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public void setImageAcceptedWidth(int value) { imageAcceptedWidth = value; }

    public int getImageAcceptedHeight() { return imageAcceptedHeight; }
    public void setImageAcceptedHeight(int value) { imageAcceptedHeight = value; }

    /** Layout width in dp. */
    public float getViewAcceptedWidth() { return viewAcceptedWidth; }
    public void setViewAcceptedWidth(float value) { viewAcceptedWidth = value; }
    public void setViewAcceptedWidth(int value) { viewAcceptedWidth = value; }

    /** Layout height in dp. */
    public float getViewAcceptedHeight() { return viewAcceptedHeight; }
    public void setViewAcceptedHeight(float value) { viewAcceptedHeight = value; }
    public void setViewAcceptedHeight(int value) { viewAcceptedHeight = value; }

    /** Splash view width in dp. */
    public float getSplashViewAcceptedWidth() { return splashViewAcceptedWidth; }
    public void setSplashViewAcceptedWidth(float value) { splashViewAcceptedWidth = value; }
    public void setSplashViewAcceptedWidth(int value) { splashViewAcceptedWidth = value; }

    /** Splash view height in dp. */
    public float getSplashViewAcceptedHeight() { return splashViewAcceptedHeight; }
    public void setSplashViewAcceptedHeight(float value) { splashViewAcceptedHeight = value; }
    public void setSplashViewAcceptedHeight(int value) { splashViewAcceptedHeight = value; }

    public String getRequestExtraData() { return requestExtraData; }
    public void setRequestExtraData(String value) { requestExtraData = value == null ? "" : value; }

    @Override
    public String toString() {
        return "SlotRequestParams(videoMutePlay=" + videoMutePlay + ", splashFetchDelay=" + splashFetchDelay
                + ", imageAccepted=" + imageAcceptedWidth + "x" + imageAcceptedHeight
                + ", viewAccepted=" + viewAcceptedWidth + "x" + viewAcceptedHeight
                + ", splashViewAccepted=" + splashViewAcceptedWidth + "x" + splashViewAcceptedHeight + ")";
    }
}
