/*
 * Sends an HttpRequest through a Retrofit service and turns the reply into an HttpResponse. The
 * URL is split into a base and a path, and POST sends the request body while every other method
 * sends GET with the parsed parameters. A successful reply becomes status 200 with a stream body
 * and its length; any other outcome, thrown or not, becomes status 400 with an empty body and a
 * message, so exceptions do not reach callers.
 */
package com.bytedance.speech;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.speech.speechengine.res.SpeechNetworkAPI;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

public class SpeechNetworkHandler implements NetworkHandler {
    @Override
    @NonNull
    public HttpResponse execute2(@NonNull HttpRequest request) {
        SsResponse<TypedInput> ssResponse;
        HttpResponse httpResponse;
        // Passed to parseUrl and later sent as the GET parameters; LinkedHashMap keeps insertion
        // order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        try {
            Pair urlPair = UrlUtils.parseUrl(request.getUrl(), params);
            String baseUrl = (String) urlPair.first;
            String path = (String) urlPair.second;
            boolean isEncryped = request.isEncrypted();
            // A new service is built on each call for this base URL.
            SpeechNetworkAPI service = RetrofitUtils.createSsService(baseUrl, SpeechNetworkAPI.class);
            if (request.getMethod() == HttpMethod.POST) {
                ssResponse = service.doPost(isEncryped, Integer.MAX_VALUE, path, request.getBody()).execute();
            } else {
                ssResponse = service.doGet(isEncryped, Integer.MAX_VALUE, path, params).execute();
            }
            // Any non-success reply, whatever its real status, maps to 400 with the message status
            // code error.
            if (ssResponse.isSuccessful()) {
                // Both the stream wrapped by StreamBody and the length come from
                // ssResponse.body().
                httpResponse = new HttpResponse(200, new StreamBody(ssResponse.body().in()), ssResponse.body().length(), null);
            } else {
                httpResponse = new HttpResponse(400, new EmptyBody(), 0L, "status code error");
            }
            return httpResponse;
        } catch (IOException e) {
            return new HttpResponse(400, new EmptyBody(), 0L, e.getMessage());
        } catch (Exception e2) {
            return new HttpResponse(400, new EmptyBody(), 0L, e2.getMessage());
        }
    }
}
