/*
 * Shows the invite screen, passes the analytics tracker and the screen name "Refer" to
 * Constants.sendScreenImageName, and wires the invite button to inviteFriends().
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.analytics.Tracker;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.util.Constants;

public class InviteFriendActivity extends BaseActivity {

    Button btninvite;
private Tracker mTracker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend_prep);

        btninvite = findViewById(R.id.btn_invite);
        // The cast requires the app's Application object to be a PrepApplication, otherwise
        // onCreate throws ClassCastException.
        mTracker = ((PrepApplication) getApplication()).getDefaultTracker();
        Constants.sendScreenImageName(mTracker, "Refer");

        // The layout must contain btn_invite, or findViewById returns null and this line throws.
        btninvite.setOnClickListener(view -> inviteFriends());

    }
    
}
