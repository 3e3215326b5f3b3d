/*
 * Opens a conversation screen from a message passed in the intent as JSON under "msg". The message
 * is parsed with Gson, and when it carries a sender id, the current user id is not 0 and the
 * preferences manager exists, the sender id is stored in preferences and handed as "userid" to a
 * ConversationsFragment placed in the fragment2 container.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.google.gson.Gson;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.fragments.ConversationsFragment;
import com.valsaza.GS_institute.valsaza.network.model.response.Message;

public class ConversationActivity extends BaseActivity {

    Message message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);

        String msg = getIntent().getStringExtra("msg");
        message = new Gson().fromJson(msg, Message.class);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        ConversationsFragment test_conversation_fragment = new ConversationsFragment();

        Bundle bundle = new Bundle();
        // If any of these checks fails, nothing is placed in the container and the screen shows
        // only the activity layout.
        if (message != null && message.getSenderUserId() != null && mUserManager.getUser().getUserId() != 0 && mPreferencesManager != null) {
            mPreferencesManager.setid(message.getSenderUserId());
            bundle.putString("userid", message.getSenderUserId());
            test_conversation_fragment = new ConversationsFragment();
            test_conversation_fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace swaps out whatever fragment the container already holds.
            transaction.replace(R.id.fragment2, test_conversation_fragment);
            transaction.commit();
        }

    }
}
