/*
 * Handles mobile verification: the entered number is sent to request a code, the entered code is
 * sent to be checked, and each server reply is read through Answer as the plain text "true" or
 * not. A confirmed code marks the stored user as verified and saves it, and showMobileState
 * switches the views to match. The stored email is shown as it is, and the start button just
 * closes the screen.
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.ui.views.PrepButton;

import java.io.IOException;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Verifies the user's mobile with a code the server sends; shows the email it knows. */
public class VerificationActivity extends BaseActivity {

    EditText etMobile, etCode;
    PrepButton btGetCode, btSubmitOtp, btnEmailVerify, btnLetStart, btnGotEmailCode;
    TextView txtRetryotp, txtEmailId, txtMobileNo, textView7, textView8, txtwebverify;
    ImageView varifyEmailImage, varifyMobileImage, imgmobilevarifysucess;
    LinearLayout loadingLayout, mobileVerify, pinLayout, layoutchangeemail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        txtEmailId.setText(mUserManager.getUser().getEmailID());
        // Runs on open, so a user who is already verified sees the verified state at once.
        showMobileState();
        btGetCode.setOnClickListener(v -> {
            loadingLayout.setVisibility(View.VISIBLE);
            // The loading view shown here is hidden again by Answer on both a reply and a failure.
            prepService.sendOtp(mUserManager.getUser().getUserId(), etMobile.getText().toString().trim()).enqueue(new Answer() {
                @Override
                void onAnswer(boolean ok) {
                    // The code-entry layout appears only on a true reply; anything else puts the
                    // error on the mobile field.
                    if (ok)
                        pinLayout.setVisibility(View.VISIBLE);
                    else
                        etMobile.setError(getString(R.string.invalid_mobile));
                }
            });
        });
        // Retry repeats the request by clicking get-code, so it uses whatever number is in the
        // field now.
        txtRetryotp.setOnClickListener(v -> btGetCode.performClick());
        btSubmitOtp.setOnClickListener(v -> {
            loadingLayout.setVisibility(View.VISIBLE);
            prepService.verifyOtp(mUserManager.getUser().getUserId(), etCode.getText().toString().trim()).enqueue(new Answer() {
                @Override
                void onAnswer(boolean ok) {
                    if (ok) {
                        // The flag is set on the stored user and that user is passed back to
                        // setUser to save it; showMobileState then reads the saved flag.
                        mUserManager.getUser().setMobileVerified(true);
                        mUserManager.setUser(mUserManager.getUser());
                        showMobileState();
                    } else
                        etCode.setError(getString(R.string.wrong_code));
                }
            });
        });
        btnLetStart.setOnClickListener(v -> finish());
    }

    /**
     * A verified user gets the form hidden, the success image shown and the verified text; an
     * unverified user gets the reverse.
     */
    private void showMobileState() {
        boolean verified = mUserManager.getUser().isMobileVerified();
        mobileVerify.setVisibility(verified ? View.GONE : View.VISIBLE);
        imgmobilevarifysucess.setVisibility(verified ? View.VISIBLE : View.GONE);
        txtMobileNo.setText(verified ? R.string.mobile_verified : R.string.mobile_not_verified);
    }

    /** A server answer of true or false that closes the loading view. */
    private abstract class Answer implements Callback<ResponseBody> {
        /**
         * ok is true only when the server's body text, trimmed, is exactly "true".
         */
        abstract void onAnswer(boolean ok);

        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            loadingLayout.setVisibility(View.GONE);
            try {
                // The body is read as text and trimmed, so "true\n" counts as true, while "false",
                // "1", an empty body or a null body give false.
                onAnswer(response.body() != null && "true".equals(response.body().string().trim()));
            } catch (IOException e) {
                // Reading the body can throw IOException; that counts as a false reply, so the
                // caller shows its error.
                onAnswer(false);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure also closes the loading view and reports false.
            loadingLayout.setVisibility(View.GONE);
            onAnswer(false);
        }
    }
}
