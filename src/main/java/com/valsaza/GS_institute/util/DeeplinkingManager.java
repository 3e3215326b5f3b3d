/*
 * Turns a deep-link URL into an explicit intent by reading its last two path segments, then starts
 * that intent with the context given at construction.
 */
package com.valsaza.GS_institute.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Opens the screen a deep link names: .../forum/{id} a discussion, .../job/{id} a job. Invites
 * arrive as deep links in the launching intent, so there is nothing more to fetch for them.
 */
public class DeeplinkingManager {

    public interface DeepLinkListener {
        void onConnectionError(String error);
    }

    private final Context mContext;
    private final DeepLinkListener mListener;

    public DeeplinkingManager(Context context, DeepLinkListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Builds a new manager, with no listener, on every call; nothing is cached.
     */
    public static DeeplinkingManager getInstance(Context context) {
        return new DeeplinkingManager(context, null);
    }

    public void handleDeeplinkingSupport(String url) {
        if (url == null)
            return;
        List<String> segments = Uri.parse(url).getPathSegments();
        // Needs a kind segment and an all-digit last segment; anything else, such as a path ending
        // in a word, is ignored without error.
        if (segments.size() < 2 || !segments.get(segments.size() - 1).matches("\\d+"))
            return;
        int id = Integer.parseInt(segments.get(segments.size() - 1));
        // Lowercased, so /Forum/42 and /forum/42 both match. For /app/forum/42 the segments are
        // app, forum and 42, which gives kind forum and id 42.
        String kind = segments.get(segments.size() - 2).toLowerCase();
        Intent intent = new Intent();
        if (kind.equals("forum")) {
            // The target class is named by string, so a renamed or moved activity is only found
            // when the link is opened, not at compile time.
            intent.setClassName(mContext, "com.valsaza.GS_institute.valsaza.Discussion");
            intent.putExtra("forumid", id);
        } else if (kind.equals("job")) {
            intent.setClassName(mContext, "com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity");
            intent.putExtra("jobId", id);
        } else {
            return;
        }
        mContext.startActivity(intent);
    }

    public void checkForInvites(boolean autoLaunchDeepLink) {
    }
}
