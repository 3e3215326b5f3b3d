/*
 * Logs in with the email and password, treating a missing body or a user without a name as bad
 * credentials. A valid user is saved together with the typed password; without a selected category
 * it goes to NewActivity, otherwise the prep list is fetched and saved, the matching category is
 * stored, the side is set to "Prep", and the dashboard opens as a fresh task. The forgot-password
 * and sign-up handlers only open their screens.
 */
package com.valsaza.GS_institute.ui.startup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.views.PrepButton;
import com.valsaza.GS_institute.util.Toaster;
import com.valsaza.GS_institute.valsaza.RegisterYouthActivity;
import com.valsaza.GS_institute.valsaza.activities.ForgotPasswordActivity;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The prep login: email and password, then on to the chooser or the chosen exam's dashboard. */
public class LoginActivity extends BaseActivity {

    EditText txtEmail, txtPassword;
    PrepButton btnSignIn, btnGoogleLogin;
    TextView txtForgotPassword, txtNewUserSignUp;
    SignInButton mGbtnSignIn;
    ProgressActivity progressActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prep_login);
        ButterKnife.bind(this);
    }

    public void onSignInClicked() {
        progressActivity.showLoading();
        // The email is trimmed but the password is sent as typed, so spaces at either end of the
        // password count.
        prepService.login(txtEmail.getText().toString().trim(), txtPassword.getText().toString()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, @NonNull Response<User> response) {
                final User user = response.body();
                // An HTTP success whose user has no name is still treated as a failed login.
                if (!response.isSuccessful() || user == null || user.getName() == null) {
                    progressActivity.showContent();
                    Toaster.showLong(self, "Invalid email or password!");
                    return;
                }
                // The typed password and the login flag are put on the user before setUser saves
                // it.
                user.setPassWord(txtPassword.getText().toString());
                user.setLoginStatus(true);
                mUserManager.setUser(user);
                // A selected category id of 0 means no exam is chosen yet; NewActivity opens and
                // this screen is not finished.
                if (user.getSelectedCatID() == 0) {
                    progressActivity.showContent();
                    startActivity(new Intent(self, NewActivity.class));
                    return;
                }
                // Same arguments, 1 and 100, as MyPrepFragment's request for the prep list.
                prepService.getMyPrepList(user.getUserId(), 1, 100).enqueue(new Callback<List<Category>>() {
                    @Override
                    public void onResponse(Call<List<Category>> call, Response<List<Category>> prepList) {
                        progressActivity.showContent();
                        if (prepList.body() != null) {
                            mPreferencesManager.setMYPrepList(prepList.body());
                            // If several categories match, the last one wins; if none matches, no
                            // category is set here and the dashboard keeps its default title.
                            for (Category category : prepList.body())
                                if (category.getCatid() == user.getSelectedCatID())
                                    mUserManager.setCategory(category);
                        }
                        // "Prep" is stored under the key where DashboardActivity writes "Youth"
                        // when the user switches sides.
                        getSharedPreferences("MyPref", MODE_PRIVATE).edit().putString("userWantsPrepOrYouth", "Prep").apply();
                        finish();
                        // The dashboard opens with newTask set, so it starts a fresh task with no
                        // screens behind it.
                        DashboardActivity.show(self, true);
                    }

                    @Override
                    public void onFailure(Call<List<Category>> call, Throwable t) {
                        // On failure here the user is already saved, but this screen stays open
                        // and only the loading view ends.
                        progressActivity.showContent();
                    }
                });
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                progressActivity.showContent();
                // A network failure shows the general error text rather than the bad-credentials
                // message.
                Toaster.showLong(self, getString(R.string.error_occured));
            }
        });
    }

    public void onForgotPasswordClicked() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    public void onNewUserSignUpClicked() {
        startActivity(new Intent(this, RegisterYouthActivity.class));
    }
}
