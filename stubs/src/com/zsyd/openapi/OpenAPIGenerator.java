// Stand-in for the com.zsyd.openapi content SDK (not served). Working replacement: getChapter asks
// the book server set through setBaseUrl (the app passes its content host) for
// GET <baseUrl>/openapi/chapter?link=<encoded chapter link> and reads {"title":..,"content":..}.
// The callback runs on the SDK's worker thread, like the SDK's own.
package com.zsyd.openapi;

import com.google.gson.Gson;
import com.zsyd.openapi.model.Chapter;
import com.zsyd.openapi.model.OpenAPIError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OpenAPIGenerator {
    private static final OpenAPIGenerator INSTANCE = new OpenAPIGenerator();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile String baseUrl = "";

    public static OpenAPIGenerator getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    /** @param encodedLink the chapter link, already percent-encoded by the caller */
    public void getChapter(String encodedLink, OpenAPICallback<Chapter> callback) {
        final String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        executor.execute(() -> {
            try (Response response = client.newCall(new Request.Builder()
                    .url(base + "openapi/chapter?link=" + encodedLink).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onError(new OpenAPIError(response.code(), "章节请求失败"));
                    return;
                }
                callback.onResult(new Gson().fromJson(response.body().string(), Chapter.class));
            } catch (Exception e) {
                callback.onError(new OpenAPIError(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    /** Binds the app's signed-in user id to the SDK; an empty id is refused. Answers on the worker thread. */
    public void login(String userId, OpenAPICallback<com.zsyd.openapi.model.LoginResult> callback) {
        executor.execute(() -> {
            if (userId == null || userId.isEmpty()) callback.onError(new OpenAPIError(-1, "user id empty"));
            else callback.onResult(new com.zsyd.openapi.model.LoginResult(true));
        });
    }
}
