/*
 * Common base for fragments. onCreate takes the host activity as context, logs a screen view,
 * starts NoInternetActivity when offline, and creates this fragment's own preference, user and
 * network service handles. isActivityStopped reports whether onStop has run; the flag is only ever
 * set to true here.
 */
package com.valsaza.GS_institute.valsaza.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.ui.home.NoInternetActivity;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.PrepServiceFory4w;
import com.valsaza.GS_institute.valsaza.network.model.response.HomeResponse;
import com.valsaza.GS_institute.valsaza.util.CheckNetwork;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.util.Date;

public class BaseFragment extends Fragment {

    /**
     * Static, so one response is shared by all fragment instances and subclasses.
     */
    protected static HomeResponse homeResponse;
    protected Context self;
    protected PreferencesManager mPreferencesManager;

    protected PrepServiceFory4w prepServiceFory4w;
    protected UserManager mUserManager;
    private boolean mActivityStopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must already be attached here. Because self is the activity, the
        // screen event below is logged under the activity's class name, not the fragment's.
        self = getActivity();

        Constants.logEvent4FCM(self,
                self.getClass().getSimpleName(),
                self.getClass().getSimpleName(),
                new Date(),
                "Screen",
                "SELECT_CONTENT");

        // Starting NoInternetActivity does not end this method; the setup below still runs.
        if (!CheckNetwork.isInternetAvailable(getContext()))
            startActivity(new Intent(getContext(), NoInternetActivity.class));

        mPreferencesManager = PreferencesManager.instance(self);
        mUserManager = UserManager.getInstance(self);

        // Each fragment builds its own service instance, unlike the static one in BaseActivity.
        prepServiceFory4w = PrepApiFory4w.provideRetrofit();
    }

    @Override
    public void onStop() {
        // Set before super.onStop and never reset.
        mActivityStopped = true;
        super.onStop();
    }

    public boolean isActivityStopped() {
        return mActivityStopped;
    }

    /**
     * Returns the fragment subclass's own simple name.
     */
    @NonNull
    protected String getActivityName() {
        return getClass().getSimpleName();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
