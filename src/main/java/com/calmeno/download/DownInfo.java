/*
 * Per-download record kept in the service's static map, keyed by app id. It holds the request and
 * adapter needed to pause the download, and the listener that callbacks forward to. It also keeps
 * the last reported byte counts and a status that the service sets on finish, error or cancel.
 */
package com.calmeno.download;

import com.calmeno.download.bean.OkDownloadEnqueueListener;
import com.calmeno.download.bean.OkDownloadEnqueueListenerAdapter;
import com.calmeno.download.bean.OkDownloadRequest;

public class DownInfo {
    public String url;
    public OkDownloadRequest request;
    public OkDownloadEnqueueListenerAdapter adapter;
    public OkDownloadEnqueueListener listener;
    public long currentSize;
    public long totalSize;
    /**
     * 0 未下载 1已下载
     */
    public int status;

    /**
     * Carries only a status; url, request and adapter stay null.
     */
    public DownInfo(int status) {
        this.status = status;
    }

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter adapter) {
        this.url = url;
        this.request = request;
        this.adapter = adapter;
    }

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter adapter, OkDownloadEnqueueListener listener) {
        this.url = url;
        this.request = request;
        this.adapter = adapter;
        this.listener = listener;
    }
}
