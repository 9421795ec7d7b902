package com.Zaltalin.TgApp.V2.Common.Volley.V2;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.IHeaders;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A JSON call on the app's request queue. The tag goes to the callback and lets
 * RequestQueue.cancelAll(tag) cancel the call; the cache is keyed by the URL.
 */
public class VolleyRequest {

    private final IRequestCallback callback;

    public VolleyRequest(IRequestCallback callback) {
        this.callback = callback;
    }

    public void getAsync(String url, IHeaders headers, boolean shouldCache, String tag) {
        send(Request.Method.GET, url, null, headers, shouldCache, tag);
    }

    public void postAsync(String url, IHeaders headers, boolean shouldCache, String tag) {
        send(Request.Method.POST, url, null, headers, shouldCache, tag);
    }

    private void send(int method, String url, @Nullable JSONObject body, IHeaders headers, boolean shouldCache, String tag) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                response -> callback.onRequestSuccess(response, tag),
                this::onError) {
            @Override
            public Map<String, String> getHeaders() {
                return headers.getHeaders();
            }
        };
        request.setShouldCache(shouldCache);
        request.setTag(tag);
        ClassApplication.getInstance().getRequestQueue().add(request);
    }

    /**
     * An error answer of the API carries {"code", "title", "description"}; any other failure gives
     * empty texts.
     */
    private void onError(VolleyError error) {
        JSONObject json = new JSONObject();
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                json = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callback.onRequestError(error, json.optString("code"), json.optString("title"), json.optString("description"));
    }

    public interface IRequestCallback {

        void onRequestSuccess(JSONObject response, String tag);

        void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription);
    }
}
