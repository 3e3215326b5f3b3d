/*
 * Startup screen that routes the user once when it is created. onCreate reads the
 * "userWantsPrepOrYouth" preference and the login state. A logged-in user first gets default plan
 * values if none are set. The user then either goes to the Youth Dashboard or, after any expired
 * plan is cleared and sign-in analytics are sent, waits on the prep-list request, whose callback
 * stores the list, restores the selected category, opens DashboardActivity and dispatches any deep
 * link. A logged-out user goes to the login screen with the same deep-link dispatch, and onStart
 * forwards App Invite referral links to the shared DeeplinkingManager.
 */
package com.valsaza.GS_institute.ui.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import bolts.AppLinks;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.util.DeeplinkingManager;
import com.valsaza.GS_institute.valsaza.Dashboard;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements DeeplinkingManager.DeepLinkListener {

    /**
     * Public and static so other classes can read it; every onCreate reloads it from UserManager's
     * current user.
     */
    public static User user;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    /**
     * Read with an empty-string default, and only the exact value "Youth" selects the Youth
     * dashboard.
     */
    String userWantsPrepOrYouth;

    /**
     * Runs on every start, not only on first creation, so the referral check repeats each time the
     * activity comes back to the foreground.
     */
    @Override
    protected void onStart() {

        super.onStart();
        Intent intent = getIntent();
        if (AppInviteReferral.hasReferral(intent)) {
            processReferralIntent(intent);
        }
    }

    /**
     * Pulls the deep link out of the App Invite referral and hands it to the singleton
     * DeeplinkingManager.
     */
    private void processReferralIntent(Intent intent) {
        String deepLink = AppInviteReferral.getDeepLink(intent);
        DeeplinkingManager.getInstance(this).handleDeeplinkingSupport(deepLink);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_prep);


        // The application context is used, so the preferences are not tied to this activity.
        pref = this.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();

        userWantsPrepOrYouth = pref.getString("userWantsPrepOrYouth", "");

        // Initialised before the AppEventsLogger below is created, because the Facebook logger
        // depends on the SDK being set up.
        FacebookSdk.sdkInitialize(this);

        user = UserManager.getInstance().getCurrentUser();
        final Intent startingIntent = getIntent();
        // log push notification opens
        Bundle extras = startingIntent.getBundleExtra("push");
        if (extras != null) {
            AppEventsLogger.newLogger(this).logPushNotificationOpen(extras, startingIntent.getAction());
        }

        if (mUserManager.isUserLoggedIn()) {
            /** If no plan dates are set then assign today's date as plan start date
             * and one week later as plan end date
             *
             */
            if (mUserManager.getUser().getPlanEndDate() == null ||
                    mUserManager.getUser().getPlanStartDate() == null) {

                // Both dates are stored as the decimal string of epoch milliseconds, so the locale
                // does not affect the value, and the end value is about 604800000 larger than the
                // start.
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

                // Set the start date to today
                mUserManager.getUser().setPlanStartDate(String.valueOf(calendar.getTimeInMillis()));

                // End Date
                calendar.add(Calendar.DATE, 7);
                mUserManager.getUser().setPlanEndDate((String.valueOf(calendar.getTimeInMillis())));

                // Along with the new dates, the plan ID, selected category ID and mobile-verified
                // flag are reset to 0, 0 and false, and the changed user is passed back through
                // setUser.
                mUserManager.getUser().setPrepPlanID(0);
                mUserManager.getUser().setSelectedCatID(0);

                mUserManager.getUser().setMobileVerified(false);

                mUserManager.setUser(mUserManager.getUser());
            }
            if (userWantsPrepOrYouth.equals("Youth")) {
                startActivity(new Intent(SplashActivity.this, Dashboard.class));
            } else {
                    // compareTo returns zero or less when the end date is now or already past; for
                    // example, an end of yesterday gives a negative result and the plan ID is
                    // cleared to 0.
                    if (mUserManager.getEndDate().compareTo(new Date()) <= 0) {
                        mUserManager.getUser().setPrepPlanID(0);
                        mUserManager.setUser(mUserManager.getUser());
                    }
                    Constants.logLoginEventFb(mUserManager.getUser().getUserId(), mUserManager.getUser().getUserName(), this);
                    Tracker tracker = ((PrepApplication) getApplication()).getDefaultTracker();

                    // "&uid" is the Google Analytics user-ID parameter, so setting it on the
                    // tracker attaches the user ID to this sign-in event and to later hits from
                    // the same tracker.
                    tracker.set("&uid", String.valueOf(mUserManager.getUser().getUserId()));
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("UX")
                            .setAction("User Sign In")
                            .build());


                    // The request is asynchronous, so dashboard navigation, deep-link dispatch and
                    // finish() all happen only inside its callback.
                    prepService.getMyPrepList(mUserManager.getUser().getUserId(), 1, 100).enqueue(new Callback<List<Category>>() {
                        @Override
                        public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                            // The list is stored only when the response is successful and has a
                            // body.
                            if (response.isSuccessful() && response.body() != null)
                                mPreferencesManager.setMYPrepList(response.body());

                            if (response.body() != null) {
                                for (Category category : response.body()) {
                                    // Categories with ID 0 are skipped, so the reset default of 0
                                    // never matches; if several categories share the selected ID,
                                    // the last one wins.
                                    if (category.getCatid() != 0)
                                        if (category.getCatid() == mUserManager.getUser().getSelectedCatID())
                                            mUserManager.setCategory(category);

                                }
                            }
                            DashboardActivity.show(self, true);
                            // An explicit "deeplinkurl" extra takes priority; otherwise the URL
                            // comes from an App Links target, falls back to the intent's data URI,
                            // and is dispatched only for ACTION_VIEW.
                            if ((startingIntent.getStringExtra("deeplinkurl")) != null)
                            {
                                DeeplinkingManager.getInstance(SplashActivity.this).handleDeeplinkingSupport(getIntent().getStringExtra("deeplinkurl"));

                            } else
                                {
                                    String action = startingIntent.getAction();
                                    Uri data = AppLinks.getTargetUrlFromInboundIntent(SplashActivity.this, startingIntent);
                                    if (data == null) {
                                        data = startingIntent.getData();
                                    }
                                    if (Intent.ACTION_VIEW.equals(action) && data != null) {
                                        String deepLink = data.toString();
                                        DeeplinkingManager.getInstance(SplashActivity.this).handleDeeplinkingSupport(deepLink);
                                    }
                                    // A new DeeplinkingManager that uses this activity as its
                                    // DeepLinkListener checks for invites, and any error comes
                                    // back through onConnectionError.
                                    new DeeplinkingManager(SplashActivity.this, SplashActivity.this).checkForInvites(true);
                                    finish();
                                }
                        }

                        @Override
                        public void onFailure(Call<List<Category>> call, Throwable t) {
                            Toast.makeText(SplashActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
        } else {
            // The logged-out path starts login at once and then applies the same deep-link order
            // as the logged-in callback, without waiting for any request.
            startActivity(new Intent(SplashActivity.this, com.valsaza.GS_institute.valsaza.LoginActivity.class));
            if ((startingIntent.getStringExtra("deeplinkurl")) != null)
            {
                DeeplinkingManager.getInstance(this).handleDeeplinkingSupport(getIntent().getStringExtra("deeplinkurl"));

            } else
                {
                    String action = startingIntent.getAction();
                    Uri data = AppLinks.getTargetUrlFromInboundIntent(this, startingIntent);

                    if (data == null) {
                        data = startingIntent.getData();
                    }

                    if (Intent.ACTION_VIEW.equals(action) && data != null) {

                        String deepLink = data.toString();

                        DeeplinkingManager.getInstance(this).handleDeeplinkingSupport(deepLink);
                    }
                    new DeeplinkingManager(this, this).checkForInvites(true);
                    finish();
                }
        }
    }
    /**
     * Required by DeepLinkListener; connection errors from the invite check are ignored here.
     */
    @Override
    public void onConnectionError(String error) {

    }
}
