/*
 * Bus event pairing a download URL with the listener that bindListener attaches to the running
 * download with that URL.
 */
package com.calmeno.download;

import com.calmeno.download.bean.OkDownloadEnqueueListener;

public class DownloadCallbackEnqueueEvent {
    public String url;
    public OkDownloadEnqueueListener listener;
    public DownloadCallbackEnqueueEvent(String url, OkDownloadEnqueueListener listener) {
        this.url = url;
        this.listener = listener;
    }
}
