/*
 * Hosts MessagesFragment and marks the message button as handled through the NotificationManager
 * singleton on each create.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.fragments.MessagesFragment;
import com.valsaza.GS_institute.valsaza.manager.NotificationManager;

/** The user's mail: the messages list; opening it clears the unread messages count. */
public class WorkMailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // The fragment is added only on a first create, because after recreation the fragment
        // manager restores MessagesFragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment2, new MessagesFragment()).commit();
        // Runs on every create, recreation included.
        NotificationManager.getInstance().handleMessageButtonClicked();
    }
}
