/*
 * Common base for activities. onCreate builds the shared network service and the preference and
 * user handles, starts NoInternetActivity when no connection is found, and logs a screen view
 * under the concrete subclass's simple name. The Retrofit service and the Signup object live in
 * static fields, so all activities share them: the service is rebuilt on each onCreate, while
 * Signup is created only once. doRegisterGcmUser relies on onCreate having already set
 * mPreferencesManager, mUserManager and the service.
 */
package com.valsaza.GS_institute.valsaza.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.ui.home.NoInternetActivity;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.models.Signup;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.PrepServiceFory4w;
import com.valsaza.GS_institute.valsaza.network.model.request.GcmRegister;
import com.valsaza.GS_institute.valsaza.network.model.response.AutoCompleteData;
import com.valsaza.GS_institute.valsaza.util.CheckNetwork;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Static and shared by every activity; each subclass's onCreate replaces it.
     */
    public static PrepServiceFory4w prepServiceFory4w;
    /**
     * Created once and then kept, so data put into it outlives the activity that set it.
     */
    public static Signup mSignup;
    protected static AutoCompleteData mAutoCompleteData;
    protected PreferencesManager mPreferencesManager;
    protected Context self;
    protected UserManager mUserManager;
    protected PrepApplication mAppState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        // Starting NoInternetActivity does not end this method; the setup below still runs.
        if (!CheckNetwork.isInternetAvailable(this))
            startActivity(new Intent(this, NoInternetActivity.class));

        prepServiceFory4w = PrepApiFory4w.provideRetrofit();
        mPreferencesManager = PreferencesManager.instance(BaseActivity.this);
        if (mSignup == null)
            mSignup = new Signup();
        mUserManager = UserManager.getInstance(this);

        // The cast needs the application class to be PrepApplication, or it throws
        // ClassCastException.
        mAppState = (PrepApplication) getApplicationContext();

        // Both analytics calls use the runtime subclass name, so each subclass is logged under its
        // own name without overriding anything.
        Constants.sendScreenImageName(mAppState.getDefaultTracker(), self.getClass().getSimpleName());
        Constants.logEvent4FCM(self,
                self.getClass().getSimpleName(),
                self.getClass().getSimpleName(),
                new Date(), "Screen",
                "SELECT_CONTENT");

    }

    /**
     * Sends the device id and push token to the server. When FirstCheck is true, it registers with
     * user id 0 and a fixed email and does not record success. Otherwise it uses the logged-in
     * user's id and email and marks registration done in preferences on a successful response.
     * FirstCheck is unboxed, so null throws NullPointerException.
     */
    public void doRegisterGcmUser(final Boolean FirstCheck) {

        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String gcmToken = mPreferencesManager.getGCMToken();

        // Nothing is sent when no token is stored or the device id is empty.
        if (gcmToken != null && !"".equals(deviceId)) {
            // When FirstCheck is false, getUser() must return a user whose id is not null, because
            // that Long is unboxed.
            GcmRegister gcmUser = new GcmRegister(FirstCheck ? 0L : mUserManager.getUser().getUserId().longValue(), deviceId, gcmToken,
                    FirstCheck ? "app@company.example" : mUserManager.getUser().getEmailID());

            Callback<ResponseBody> callback = new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful() && !FirstCheck) {
                        mPreferencesManager.setGCMRegistered(true);
                    }
                }

                // A failure leaves the registered flag unchanged.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            };

            // enqueue runs the request asynchronously, and the callback fires later.
            prepServiceFory4w.registerGcm(gcmUser).enqueue(callback);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
