/*
 * Builds a search URL from two string resources, with the search text URI-encoded. It sends the
 * URL through VolleyRequest with this class as the callback and parses the JSON reply into Member
 * objects for the listener. Every request carries the same fixed tag, so cancelling by that tag
 * drops whichever search is still pending.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Model;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the members API for the members whose name contains the searched text. A new search cancels
 * the one still pending, so an older answer never replaces a newer one.
 */
public class SelectMembersInteractorImpl implements ISelectMembersInteractor, VolleyRequest.IRequestCallback {

    /**
     * The single tag under which every search request is queued and cancelled.
     */
    private static final String TASK_SEARCH_MEMBERS = "taskSearchMembers";

    private final OnSearchMembersListener listener;

    public SelectMembersInteractorImpl(OnSearchMembersListener listener) {
        this.listener = listener;
    }

    @Override
    public void searchMembers(String text) {
        // Cancellation runs before the new request is queued; done afterwards, cancelAll would
        // drop the new request as well.
        cancelSearchMembers();
        // Uri.encode keeps spaces and symbols from breaking the URL; a search for "Ana M", for
        // example, is inserted as Ana%20M.
        String url = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)
                + ClassApplication.getContext().getResources().getString(R.string.url_training_search_members, Uri.encode(text));
        new VolleyRequest(this).getAsync(url, DefaultHeaders.fromLoginPreferences(), false, TASK_SEARCH_MEMBERS);
    }

    @Override
    public void cancelSearchMembers() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_SEARCH_MEMBERS);
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        List<Member> members = new ArrayList<>();
        JSONArray array = response.optJSONArray("members");
        // A missing or non-array members key gives an empty list instead of an error.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject member = array.optJSONObject(i);
            // optString fills a missing field with its default instead of throwing, so a partial
            // entry still becomes a Member.
            members.add(new Member(member.optString("id"), member.optString("fullName"), member.optString("imageUrl")));
        }
        listener.onSuccessSearchMembers(members);
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
        // Only the server-supplied title is passed on; the Volley error, code and description are
        // dropped here.
        listener.onErrorSearchMembers(jsonErrorTitle);
    }
}
