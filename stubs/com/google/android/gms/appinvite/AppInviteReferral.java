// Stand-in for Google's App Invites, a service that is not rebuilt here: a referral is a deep link
// carried in the intent's "deep_link" extra.
package com.google.android.gms.appinvite;

import android.content.Intent;

public class AppInviteReferral {

    public static final String EXTRA_DEEP_LINK = "deep_link";

    public static boolean hasReferral(Intent intent) {
        return intent != null && intent.getStringExtra(EXTRA_DEEP_LINK) != null;
    }

    public static String getDeepLink(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_DEEP_LINK);
    }
}
