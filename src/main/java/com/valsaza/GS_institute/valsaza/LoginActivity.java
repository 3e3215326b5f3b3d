/*
 * Validates the username and password fields, then logs in with two chained requests:
 * prepService.login first, and then, when the result has a name, prepServiceFory4w.loginPost with
 * the same credentials. Results are stored through UserManager, which later steps read back, and
 * analytics events are sent. After the first login the screen either opens NewActivity when no
 * category is selected, or downloads the user's prep list, picks the matching category and opens
 * the dashboard. A progressActivity spinner covers each request, and the completion paths return
 * it to content. Other buttons in clicked open registration, password recovery or a blank screen.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.util.Keyboard;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.util.Toaster;
import com.valsaza.GS_institute.valsaza.activities.BlankActivity;
import com.valsaza.GS_institute.valsaza.activities.ForgotPasswordActivity;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.request.LoginCredentails;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity implements Validator.ValidationListener  {

    /**
     * Static, so every onCreate replaces it and any code reading LoginActivity.prepService shares
     * it; onValidationSucceeded and its nested callbacks use it.
     */
    public static PrepService prepService;

    @NotEmpty(sequence = 1)
    @Nullable
    @BindView(R.id.userName)
    EditText txtEmail;

    @NotEmpty(sequence = 3 , messageResId = R.string.password_empty)
    @Password()
    @Nullable

    @BindView(R.id.password)
    EditText txtPassword;

    /**
     * The only required binding here: binding fails if R.id.progressActivity is missing. Each
     * network path switches it between showLoading and showContent.
     */
    @BindView(R.id.progressActivity)
    ProgressActivity progressActivity;

    /**
     * Private "MyPref" preferences; the prep-list callback writes "userWantsPrepOrYouth" through
     * editor and commits with apply.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Nullable
    @BindView(R.id.button_login)
    Button btnSignIn;

    private Tracker mTracker;

    /**
     * Singletons fetched in onCreate. mUserManager holds the logged-in user that the login
     * callbacks write and then read back for ids, names and the selected category.
     */
    protected UserManager mUserManager;
    protected PreferencesManager mPreferencesManager;

    private Validator validator;

    /**
     * Launches this screen from any Context; the Intent carries no extras.
     */
    public static void show(@NonNull Context context) {

        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * The layout is set before ButterKnife.bind so the bound views exist, and binding happens
     * before the keyboard calls that use txtEmail and txtPassword. It ends by calling
     * doRegisterGcmUser(true), but only when the preferences report a new user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        ButterKnife.bind(this);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        mUserManager = UserManager.getInstance(this);
        // Creates a new Retrofit service each time the activity is created, overwriting the static
        // field.
        prepService = PrepApi.provideRetrofit();
        // Obtain the shared Tracker instance.
        PrepApplication application = (PrepApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mPreferencesManager = PreferencesManager.instance(this);
        Keyboard.hideSoftInput(txtEmail);
        Keyboard.hideSoftInput(txtPassword);
        validator = new Validator(this);
        validator.setValidationListener(this);

        if (mPreferencesManager.isNewUser()) {
            doRegisterGcmUser(true);
        }

    }



    /**
     * Shared click handler for the screen's buttons, chosen by view id; ids not listed are
     * ignored. The google and fb ids both open BlankActivity. No branch finishes this activity, so
     * Back returns here.
     */
    public void clicked(View view) {
        switch (view.getId()) {

            case R.id.button_login:
                validateAndLogin();
                break;

            case R.id.txt_register:
                Intent intent = new Intent(getApplicationContext(), RegisterYouthActivity.class);
                startActivity(intent);
                break;


            case R.id.forget_password:
                Intent intent2 = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
                startActivity(intent2);
                break;

            case R.id.google:
                Intent intent1 = new Intent(getApplicationContext(), BlankActivity.class);
                startActivity(intent1);
                break;

            case R.id.fb:
                Intent intent3 = new Intent(getApplicationContext(), BlankActivity.class);
                startActivity(intent3);
                break;

        }
    }

    /**
     * Starts Saripaar validation. The result arrives through onValidationSucceeded or
     * onValidationFailed on the listener set in onCreate, not as a return value.
     */
    private void validateAndLogin() {
        validator.validate();

    }


    /**
     * Runs only after every annotated rule passes. Both fields are null-checked because their
     * bindings are optional; if either is null nothing happens and no spinner appears.
     */
    @Override
    public void onValidationSucceeded() {
        if (txtEmail != null && txtPassword != null) {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            progressActivity.showLoading();
            prepService.login(txtEmail.getText().toString(), txtPassword.getText().toString())
                .enqueue(new Callback<User>() {

                    @Override
                    public void onResponse(Call<User> youthCall, @NonNull Response<User> response) {
                        // A 2xx status is not enough: the body must also carry a non-null name,
                        // otherwise the "Invalid email or password!" toast is shown.
                        if (response.isSuccessful() && response.body().getName() != null) {
                            final User userData = response.body();
                            final LoginCredentails loginCredentails = new LoginCredentails();
                            loginCredentails.setUsername(txtEmail.getText().toString());
                            loginCredentails.setPassword(txtPassword.getText().toString());
                            // Second login with the same credentials. Its callback runs later on
                            // the main thread, after the code below has already stored userData,
                            // sent analytics and started navigation. So when the ST branch calls
                            // setUser, it replaces the user saved below.
                            prepServiceFory4w.loginPost(loginCredentails)
                                .enqueue(new Callback<User>() {
                                    @Override
                                    public void onResponse(Call<User> yUserCall, @NonNull Response<User> youthResponse) {
                                        if (youthResponse.isSuccessful() && youthResponse != null && youthResponse.body().getName() != null) {
                                            progressActivity.showContent();
                                            // Only accounts whose userType equals "ST" are
                                            // accepted here. Any other type gets a toast, and the
                                            // user saved from the first login stays in place.
                                            if (youthResponse.body().getUserType().equals("ST")) {

                                                User user = youthResponse.body();
                                                // Merges the second account with the first: the
                                                // typed password, a true login status, and the plan,
                                                // selected category and mobile-verified values from
                                                // userData.
                                                user.setPassWord(loginCredentails.getPassword());
                                                user.setLoginStatus(true);
                                                user.setPlanEndDate(userData.getPlanEndDate());
                                                user.setSelectedCatID(userData.getSelectedCatID());
                                                user.setPrepPlan(userData.getPrepPlan());
                                                user.setPrepPlanID(userData.getPrepPlanID());
                                                user.setPlanStartDate(userData.getPlanStartDate());
                                                user.setMobileVerified(userData.isMobileVerified());

                                                //SAVE USER INFORMATION HERE IN CONFIG FILES TO USE LATER!!!
                                                UserManager.getInstance(LoginActivity.this).setUser(user);

                                                doRegisterGcmUser(false);

                                                // Logged again, this time with the merged user's id
                                                // and name, because mUserManager now returns that
                                                // user.
                                                Constants.logLoginEventFb(mUserManager.getUser().getUserId() ,mUserManager.getUser().getUserName(), LoginActivity.this);

                                            } else {

                                                Toast.makeText(getApplicationContext(), "Invalid account,please login as youth", Toast.LENGTH_LONG).show();


                                            }



                                        } else {
                                            // An unsuccessful status or a body without a name
                                            // clears the spinner and puts the error on the
                                            // password field.
                                            progressActivity.showContent();
                                            txtEmail.setText(txtEmail.getText());
                                            txtPassword.setText(txtPassword.getText());
                                            //showing the error message
                                            txtPassword.setError("Invalid Credentials , Please login with YOUTH account");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<User> call, Throwable t) {
                                        // A transport failure of the second login only clears the
                                        // spinner; no message is shown and the first login's
                                        // stored user stays.
                                        progressActivity.showContent();
                                    }
                                });

                            //SAVE USER INFORMATION HERE IN CONFIG FILES TO USE LATER!!!
                            UserManager.getInstance(LoginActivity.this).setUser(userData);

                            // Send the sign-in hit to GA.
                            mTracker.set("&uid", String.valueOf(mUserManager.getUser().getUserId()));
                            mTracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("UX")
                                    .setAction("User Sign In")
                                    .build());
                            com.valsaza.GS_institute.util.Constants.logLoginEventFb(mUserManager.getUser().getUserId() , mUserManager.getUser().getUserName() , LoginActivity.this);


                            // A selected category of zero sends the user to NewActivity; this
                            // screen stays open underneath with the spinner cleared.
                            if (mUserManager.getUser().getSelectedCatID() == 0) {
                                progressActivity.showContent();
                                Intent intent = new Intent(LoginActivity.this, NewActivity.class);
                                startActivity(intent);

                            } else {
                                // Otherwise fetches the prep list for the first response's user
                                // id, passing the arguments 1 and 100.
                                prepService.getMyPrepList(response.body().getUserId(),1,100).enqueue(new Callback<List<Category>>() {
                                    @Override
                                    public void onResponse(Call<List<Category>> mCall, Response<List<Category>> response) {
                                        // The preference is written only on success, but apply
                                        // runs either way, so the editor's pending changes are
                                        // always committed.
                                        if (response.isSuccessful()){
                                            editor.putString("userWantsPrepOrYouth", "Prep");
                                        }
                                        editor.apply();
                                        // A null body, as from an error status, is routed into
                                        // onFailure with a null Throwable, which shows the generic
                                        // error toast.
                                        if (response.body() == null) {
                                            onFailure(mCall, null);
                                            return;
                                        }
                                        mPreferencesManager.setMYPrepList(response.body());
                                        // Every category whose catid equals the stored selected id
                                        // is set in turn, so with duplicates the last one wins;
                                        // with no match the category is left unchanged.
                                        for (final Category category : response.body()) {
                                            if (category.getCatid() == mUserManager.getUser().getSelectedCatID()) {
                                                mUserManager.setCategory(category);
                                            }
                                        }
                                        // The activity is finished before the dashboard opens, so
                                        // Back from the dashboard does not return to login.
                                        finish();
                                        progressActivity.showContent();
                                        DashboardActivity.show(self,true);
                                    }

                                    @Override
                                    public void onFailure(Call<List<Category>> call, Throwable t) {
                                        progressActivity.showContent();
                                        Toaster.showLong(LoginActivity.this, getString(R.string.error_occured));
                                    }
                                });

                            }


                            // Runs for every accepted first login, whichever branch was taken, in
                            // addition to the call in the ST branch of the second login.
                            doRegisterGcmUser(false);
                        } else {
                            progressActivity.showContent();
                            Toaster.showLong(LoginActivity.this, "Invalid email or password!");
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        // A transport failure of the first login clears the spinner and shows the
                        // generic error string; nothing is stored.
                        progressActivity.showContent();
                        Toaster.showLong(LoginActivity.this, getString(R.string.error_occured));
                    }
                });
        }
    }

    /**
     * Each failed rule is reported on its own view. EditTexts get an inline error and any other
     * view gets a long toast; the message is collated from all failed rules for that view.
     */
    @Override
    public void onValidationFailed(@NonNull List<ValidationError> errors) {

        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
