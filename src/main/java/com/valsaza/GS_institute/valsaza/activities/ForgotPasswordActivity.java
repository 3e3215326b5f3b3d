/*
 * Checks the typed email, then calls the Retrofit service's forgotPassword and shows
 * progessActivity's loader until a reply comes. Success requires the reply body's trimmed text to
 * be exactly "true". In that case a long toast confirms the link and the activity closes. Any
 * other body, a missing body or a read error is reported as an unregistered email. A transport
 * failure shows a generic error and keeps the screen open so the user can retry.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.util.Utils;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.io.IOException;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends a password reset link to a registered email. */
public class ForgotPasswordActivity extends BaseActivity {

    MaterialEditText txtEmail;
    TextView txtForgotPassword;
    Button btnSendResetLink;
    ProgressActivity progessActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
    }

    public void OnSendResetClicked() {
        // Trimmed so spaces around a pasted address are neither validated nor sent.
        final String email = txtEmail.getText().toString().trim();
        if (!Utils.isValidEmail(email)) {
            txtEmail.setError(getString(R.string.invalid_email));
            return;
        }
        progessActivity.showLoading();
        prepServiceFory4w.forgotPassword(email).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                progessActivity.showContent();
                boolean sent = false;
                try {
                    // body() is null for a non-2xx status in Retrofit, so it is checked first; "
                    // true\n" still counts after trim, while "True" or "1" does not.
                    sent = response.body() != null && "true".equals(response.body().string().trim());
                } catch (IOException ignored) {
                }
                Toast.makeText(ForgotPasswordActivity.this, sent ? R.string.reset_link_sent : R.string.email_not_registered, Toast.LENGTH_LONG).show();
                if (sent)
                    finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The loader is closed on failure too, otherwise it would stay over the form.
                progessActivity.showContent();
                Toast.makeText(ForgotPasswordActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
