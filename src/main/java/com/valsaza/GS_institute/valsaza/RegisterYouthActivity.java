/*
 * Runs a sign-up screen. onCreate binds the views and loads a talent list into a token
 * autocomplete. It then asks for account, phone-state and location permissions, or, when they are
 * already granted, prefills the email, mobile and location fields right away. It also wires input
 * filters, focus listeners and the Next button. Email, username and mobile are each checked with
 * the server through validateFromServer, which sets the three verified flags that the button's
 * check chain reads. When every check passes, fillSignupData, submit, signIn, submitTalent and
 * fetchTalent run in that order, and the last one opens NewActivity.
 */
package com.valsaza.GS_institute.valsaza;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.manager.YouthTextWatcherAutoSuggest;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.UserRegister;
import com.valsaza.GS_institute.valsaza.network.model.response.AutoCompleteData;
import com.valsaza.GS_institute.valsaza.util.Utils;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TokenListener so the talent completion view can report token changes. Implements
 * LocationListener so getLocation can pass this activity as the receiver of network location
 * updates.
 */
public class RegisterYouthActivity extends BaseActivity implements
        TokenCompleteTextView.TokenListener<Person>, LocationListener {


    /**
     * Request code for the single permission request made in onCreate; onRequestPermissionsResult
     * acts only on this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS_and_ACCOUNT = 1;
    /**
     * Hold the trimmed email and mobile text captured just after onCreate prefills those fields.
     */
    String emailfrommobile = "";
    String mobilenofrommobile = "";
    /**
     * Last locality found by reverse geocoding; it starts as "Other" and keeps its value when the
     * geocoder gives a blank locality.
     */
    String finallocation = "Other";
    /**
     * These flags are set to true only by a server response in validateFromServer. Focus listeners
     * clear them on bad input. The Next button requires all three.
     */
    boolean mobileVerified = false;
    boolean emailVerified = false;
    boolean userNameVerified = false;
    /**
     * These Saripaar annotations declare order and sequence rules for the fields, while the Next
     * handler checks lengths and flags by hand.
     */
    @NotEmpty(messageResId = R.string.password_empty, sequence = 2)
    @Order(5)
    @Password
    @BindView(R.id.password)
    EditText txtPassword;
    @NotEmpty(sequence = 4)
    @Order(6)
    @BindView(R.id.location)
    MaterialAutoCompleteTextView etLocation;
    /**
     * While pressed, this button shows the password as plain text; see the touch listener in
     * onCreate.
     */
    @BindView(R.id.passwordseen)
    Button passwordSeen;
    @NotEmpty(sequence = 1)
    @Order(1)
    @Nullable
    @BindView(R.id.firstName)
    EditText txtFirstName;
    @NotEmpty(sequence = 1)
    @Order(2)
    @Nullable
    @BindView(R.id.lastName)
    EditText txtLastName;
    @Email(sequence = 2)
    @NotEmpty(sequence = 1)
    @Order(3)
    @Nullable
    @BindView(R.id.email)
    EditText txtEmail;
    @NotEmpty(sequence = 1)
    @Order(4)
    @Nullable
    @BindView(R.id.userName)
    EditText txtUsername;
    @NotEmpty(sequence = 3)
    @Order(5)
    @Nullable
    @BindView(R.id.mobileNo)
    EditText txtMobileNo;
    /**
     * Overlay shown while network work runs; it is hidden once the talent request answers and
     * shown again during submit and submitTalent.
     */
    @BindView(R.id.loadinglayout)
    LinearLayout loadingLayout;
    @BindView(R.id.progressActivity)
    ProgressActivity progressActivity;
    @BindView(R.id.check_box)
    CheckBox checkAgreement;
    LocationManager locationManager;
    /**
     * people and adapter are built from the talent response; completionView stays null until that
     * response carries a non-empty list.
     */
    FilteredArrayAdapter<Person> adapter;
    /**
     * Next button; submitTalent hides it while the talent upload runs and shows it again when the
     * upload answers.
     */
    Button floatingActionButton;
    Person[] people;
    ContactsCompletionView completionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_youth);
        ButterKnife.bind(this);
        // The loading state stays until either talent callback calls showContent.
        progressActivity.showLoading();

        // Location suggestions come from a watcher tagged "TAG_CITY" that queries the location
        // search endpoint as the user types.
        etLocation.addTextChangedListener(new YouthTextWatcherAutoSuggest(etLocation, "https://api.registration.example/Android/searchLocations/", "TAG_CITY"));

        prepServiceFory4w.talent().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // The body is wrapped in AutoCompleteData and also stored as its specializations;
                // the null and size check below keeps an empty or missing list from building the
                // adapter.
                List<String> talent = response.body();
                mAutoCompleteData = new AutoCompleteData(talent);
                mAutoCompleteData.setSpecializations(response.body());
                progressActivity.showContent();
                loadingLayout.setVisibility(View.GONE);
                if (mAutoCompleteData.getSpecializations() != null
                        && mAutoCompleteData.getSpecializations().size() > 0) {
                    // Each talent name becomes one Person at the same index, so a list of "Dance"
                    // and "Music" gives people[0] = Dance and people[1] = Music.
                    people = new Person[mAutoCompleteData.getSpecializations().size()];
                    int i = 0;
                    for (String talentname : mAutoCompleteData.getSpecializations()) {
                        people[i] = new Person(talentname);
                        i++;
                    }

                    adapter = new FilteredArrayAdapter<Person>(RegisterYouthActivity.this, R.layout.person_layout, people) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {

                            // Inflates a row only when there is no recycled view to reuse, then
                            // sets just the name text.
                            if (convertView == null) {
                                LayoutInflater l = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                convertView = l.inflate(R.layout.person_layout, parent, false);
                            }

                            Person p = getItem(position);
                            ((TextView) convertView.findViewById(R.id.name)).setText(p.getName());

                            return convertView;
                        }

                        @Override
                        protected boolean keepObject(Person obj, String filter) {
                            // Prefix match ignoring case: typing "mu" keeps "Music" but drops
                            // "Drums", because "drums" does not start with "mu".
                            filter = filter.toLowerCase();
                            if (obj.getName().toLowerCase().startsWith(filter)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    };

                    // The completion view is looked up only here, so after a failed or empty
                    // response completionView stays null and the Next button's talent check cannot
                    // pass.
                    completionView = findViewById(R.id.et_talent);
                    completionView.setAdapter(adapter);
                    completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
                    // With duplicates off, the same talent cannot be added as two tokens.
                    completionView.allowDuplicates(false);

                    // The prefix is set only on a fresh start, not when the activity is rebuilt
                    // from saved state.
                    if (savedInstanceState == null) {
                        completionView.setPrefix("");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                // On failure the form is still shown and a toast is raised, but no talent adapter
                // is attached.
                progressActivity.showContent();
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(RegisterYouthActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });

        // Requests permissions if accounts or phone state is missing, or if both fine and coarse
        // location are missing. Either location permission alone is enough to skip the request.
        if (ContextCompat.checkSelfPermission(RegisterYouthActivity.this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(RegisterYouthActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || (ContextCompat.checkSelfPermission(RegisterYouthActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(RegisterYouthActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // All four permissions are asked for in this order; onRequestPermissionsResult reads
            // the results by these same indexes.
            ActivityCompat.requestPermissions(RegisterYouthActivity.this,
                    new String[]{Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS_and_ACCOUNT);
        } else {
            // Prefills email and mobile from Constants and starts location updates only on the
            // path where the permissions are already held.
            txtEmail.setText(Constants.getPrimaryEmailID(RegisterYouthActivity.this));
            emailfrommobile = txtEmail.getText().toString().trim();
            txtMobileNo.setText(Constants.getMobileNo(RegisterYouthActivity.this));
            mobilenofrommobile = txtMobileNo.getText().toString().trim();
            getLocation();
        }

        passwordSeen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN switches to plain text and ACTION_UP restores the password
                // variation. Returning true consumes every event, so the button never gets a
                // click.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // show password
                        txtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case MotionEvent.ACTION_UP:
                        // hide password
                        txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                }
                return true;
            }
        });


        // An empty source passes so that deletions work. Any other inserted chunk must consist
        // only of letters and spaces, or the whole chunk is dropped: typing "a" is kept, while
        // pasting "Ann2" inserts nothing.
        txtFirstName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                }
                return "";
            }
        }});

        txtLastName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                }
                return "";
            }
        }});

        // Usernames accept only letters, digits and underscore; a chunk with any other character
        // is rejected whole.
        txtUsername.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z0-9_]+")) {
                    return source;
                }
                return "";
            }
        }});

        // Email input allows letters, digits, underscore, "@" and "."; a chunk containing, for
        // example, "+" or "-" is rejected whole.
        txtEmail.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z0-9_@.]+")) {
                    return source;
                }
                return "";
            }
        }});

        floatingActionButton = findViewById(R.id.next);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts one server re-check, for the first unverified field in the order email,
                // username, mobile. The result is applied in a callback, so the chain below reads
                // the flags as they stand now, and a later tap sees the updated value.
                if (!emailVerified) {
                    validateFromServer(txtEmail.getId(), txtEmail.getText());
                } else if (!userNameVerified) {
                    validateFromServer(txtUsername.getId(), txtUsername.getText());
                } else if (!mobileVerified) {
                    validateFromServer(txtMobileNo.getId(), txtMobileNo.getText());
                }
                // Each nested level checks one field in form order. The first failure shows a
                // toast and moves focus to that field, so only one message appears per tap.
                if (txtFirstName.getText().toString().trim().length() > 0) {

                    if (txtLastName.getText().toString().trim().length() > 0) {

                        if (txtEmail.getText().toString().trim().length() > 0 && emailVerified) {

                            // Username and password need a trimmed length of at least 5 here. For
                            // example, "abcde" passes this check, while the username focus
                            // listener reports an error for it because it requires more than 5.
                            if (txtUsername.getText().toString().trim().length() >= 5 && userNameVerified) {

                                if (txtPassword.getText().toString().trim().length() >= 5) {

                                    if (txtMobileNo.getText().toString().trim().length() >= 5 && mobileVerified) {

                                        // The location must be non-empty and must not be found in
                                        // mAutoCompleteData.getCities().
                                        if (etLocation.getText().toString().trim().length() > 0
                                                &&
                                                !mAutoCompleteData.getCities().contains(etLocation.getText().toString())) {

                                            // Passes only when the completion view exists and
                                            // holds at least 3 tokens; with 2 tokens the "add
                                            // atleast 3 talents" toast is shown.
                                            if (completionView != null
                                                    && completionView.getArrayList() != null
                                                    && (completionView == null || completionView.getArrayList() == null || completionView.getArrayList().size() >= 3)) {

                                                // The agreement checkbox is checked last, just
                                                // before the data is collected and submitted.
                                                if (checkAgreement.isChecked()) {

                                                    fillSignupData();

                                                } else {
                                                    Toast.makeText(RegisterYouthActivity.this, "Please accept terms and conditions", Toast.LENGTH_SHORT).show();
                                                    checkAgreement.requestFocus();
                                                }
                                            } else {
                                                Toast.makeText(RegisterYouthActivity.this, "Please add atleast 3 talents", Toast.LENGTH_SHORT).show();
                                                if (completionView != null) {
                                                    completionView.requestFocus();
                                                }
                                            }

                                        } else {
                                            Toast.makeText(RegisterYouthActivity.this, "Please fill out this field", Toast.LENGTH_SHORT).show();
                                            etLocation.requestFocus();
                                        }

                                    } else {
                                        Toast.makeText(RegisterYouthActivity.this, "Mobile Number should be more then 5 characters", Toast.LENGTH_SHORT).show();
                                        txtMobileNo.requestFocus();
                                    }

                                } else {
                                    Toast.makeText(RegisterYouthActivity.this, "Password should be more then 5 characters", Toast.LENGTH_SHORT).show();
                                    txtPassword.requestFocus();
                                }
                            } else {
                                Toast.makeText(RegisterYouthActivity.this, "Username should be more then 5 characters", Toast.LENGTH_SHORT).show();
                                txtUsername.requestFocus();
                            }
                        } else {
                            Toast.makeText(RegisterYouthActivity.this, "Please fill out this field", Toast.LENGTH_SHORT).show();
                            txtEmail.requestFocus();
                        }

                    } else {
                        Toast.makeText(RegisterYouthActivity.this, "Please fill out this field", Toast.LENGTH_SHORT).show();
                        txtLastName.requestFocus();
                    }
                } else {
                    Toast.makeText(RegisterYouthActivity.this, "Please fill out this field", Toast.LENGTH_SHORT).show();
                    txtFirstName.requestFocus();
                }
            }
        });
        // On losing focus, a non-empty username of 5 or fewer characters gets an error and an
        // unverified flag without any request. For example, "abcde" is rejected locally, while
        // "abcdef" goes to the server.
        txtUsername.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d("Test", "UserName is " + txtUsername.getText() + ", " + hasFocus);
            if (!hasFocus) {
                if (!TextUtils.isEmpty(txtUsername.getText())) {
                    // The spinner is shown and then hidden at once when the length check fails;
                    // otherwise validateFromServer hides it when the response arrives.
                    findViewById(R.id.progressBarUsername).setVisibility(View.VISIBLE);
                    if (txtUsername.getText().length() <= 5) {
                        findViewById(R.id.progressBarUsername).setVisibility(View.GONE);
                        txtUsername.setError("Username should be more then 5 characters");
                        userNameVerified = false;
                    } else {
                        validateFromServer(v.getId(), txtUsername.getText());
                    }
                } else {
                    handleTextColor(txtUsername, false, "Please fill out this field");
                    userNameVerified = false;
                }
                // The keyboard is hidden on every blur, whichever branch ran.
                Utils.hideSoftKeyboard(this, v);
            }
        });

        txtEmail.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d("Test", "Email is " + txtEmail.getText() + ", " + hasFocus);
            if (!hasFocus) {
                if (!TextUtils.isEmpty(txtEmail.getText())) {
                    // Only text that passes Utils.isValidEmail is sent to the server; bad formats
                    // get a local error and clear emailVerified.
                    if (Utils.isValidEmail(txtEmail.getText())) {
                        findViewById(R.id.progressBarEmail).setVisibility(View.VISIBLE);
                        validateFromServer(v.getId(), txtEmail.getText());
                    } else {
                        handleTextColor(txtEmail, false, "Emailid format is not proper");
                        emailVerified = false;
                    }
                } else {
                    handleTextColor(txtEmail, false, "Please fill out this field");
                    emailVerified = false;
                }
                Utils.hideSoftKeyboard(this, v);
            }
        });

        txtMobileNo.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d("Test", "Phone number is " + txtMobileNo.getText() + ", " + hasFocus);
            if (!hasFocus) {
                // Utils.isValidPhoneNumber decides whether to call the server; any invalid value,
                // including an empty one, shows the generic fill-out message.
                if (Utils.isValidPhoneNumber(txtMobileNo.getText())) {
                    findViewById(R.id.progressBarMobile).setVisibility(View.VISIBLE);
                    validateFromServer(v.getId(), txtMobileNo.getText());
                } else {
                    handleTextColor(txtMobileNo, false, "Please fill out this field");
                    mobileVerified = false;
                }
                Utils.hideSoftKeyboard(this, v);

            }
        });
        // Password blur only colours the field and may set an error; it changes no flag, and the
        // Next button checks the password length itself.
        txtPassword.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d("Test", "Password focus changed, " + hasFocus);
            if (!hasFocus) {
                // Needs more than 5 raw characters, so "abcdef" gets the right-answer colour and
                // "abcde" gets the error.
                if (txtPassword.getText().toString().length() > 5) {
                    txtPassword.setTextColor(getResources().getColor(R.color.right_ans));
                } else {
                    txtPassword.setTextColor(getResources().getColor(R.color.wrong_ans));
                    txtPassword.setError("Password should have atleast 6 characters");
                }
                Utils.hideSoftKeyboard(this, v);
            }

        });

    }


    /**
     * Chooses the request tag and endpoint from the view id. Any id other than username or mobile
     * falls back to the email check.
     */
    private void validateFromServer(int id, CharSequence text) {
        String feature = "TAG_EMAIL";
        String method = "https://api.registration.example/Android/isEmailIDExists/";
        switch (id) {
            case R.id.userName:
                feature = "TAG_USERNAME";
                method = "https://api.registration.example/Android/isUserNameExists/";
                break;
            case R.id.mobileNo:
                feature = "TAG_MOBILE";
                method = "https://api.registration.example/Android/isMobileExists/";
                break;
        }
        // The raw field text is appended to the endpoint path without encoding, so a username such
        // as "abc_de" becomes the last path segment.
        String url_request = method + text;


        // Pending requests under the same feature tag are cancelled before the new check is
        // queued.
        PrepApplication.singleton().cancelPendingRequests(feature);
        FeedParams params = new FeedParams(url_request, String.class, null);
        FeedManager.getInstance().queueJobStringResponse(params, new Interfaces.IDataRetrievalListenerString() {
            @Override
            public void onDataRetrieved(String output) {
                // A value counts as available only when the trimmed response equals "0" with its
                // quotes included. An empty response or anything else, such as "1" in quotes,
                // leaves available false.
                boolean available = false;
                if (!TextUtils.isEmpty(output)) {
                    output = output.trim();
                    Log.d("Test", output + " \"0\"");
                    if (output.equals("\"0\"")) {
                        available = true;
                    } else {
                        available = false;
                    }
                }
                // Each branch hides that field's spinner, colours the field and stores the result
                // in its flag. The email branch is reached only for the email view id.
                switch (id) {
                    case R.id.mobileNo:
                        findViewById(R.id.progressBarMobile).setVisibility(View.GONE);
                        handleTextColor(txtMobileNo, available, "Mobile no already exist");
                        mobileVerified = available;
                        break;
                    case R.id.userName:
                        findViewById(R.id.progressBarUsername).setVisibility(View.GONE);
                        handleTextColor(txtUsername, available, "Username already exist");
                        userNameVerified = available;
                        break;
                    case R.id.email:
                        findViewById(R.id.progressBarEmail).setVisibility(View.GONE);
                        handleTextColor(txtEmail, available, "Email already exist");
                        emailVerified = available;
                        break;
                }

            }
        });
    }

    /**
     * Opens the terms and conditions screen.
     */
    public void onClick(View v) {
        Intent myIntent = new Intent(RegisterYouthActivity.this, TermAndCondition.class);
        startActivity(myIntent);
    }

    /**
     * Token callbacks do nothing; the token list is read straight from
     * completionView.getArrayList() when it is needed.
     */
    @Override
    public void onTokenAdded(Person token) {

    }

    @Override
    public void onTokenRemoved(Person token) {

    }

    /**
     * Available values get the right_ans colour. Unavailable values get an error message and the
     * wrong_ans colour. The error is not cleared on success here.
     */
    private void handleTextColor(TextView view, boolean available, String message) {
        if (available) {
            view.setTextColor(getResources().getColor(R.color.right_ans));
        } else {
            view.setError(message);
            view.setTextColor(getResources().getColor(R.color.wrong_ans));
        }
    }

    /**
     * Copies only non-empty fields into mSignup, so an empty field leaves any earlier value in
     * place. The name is set only when both parts are present, joined by one space: "Ann" and
     * "Lee" give "Ann Lee".
     */
    void fillSignupData() {
        Editable txtemail = txtEmail.getText();
        Editable txtfirstname = txtFirstName.getText();
        Editable txtlastname = txtLastName.getText();
        Editable txtusername = txtUsername.getText();
        Editable txtpassword = txtPassword.getText();
        Editable txtmobileno = txtMobileNo.getText();
        Editable txtlocation = etLocation.getText();


        if (!TextUtils.isEmpty(txtemail)) {
            mSignup.setEmail(txtemail.toString());
        }
        if (!TextUtils.isEmpty(txtfirstname) && !TextUtils.isEmpty(txtlastname)) {
            mSignup.setName(txtfirstname.toString() + " " + txtlastname.toString());
        }
        if (!TextUtils.isEmpty(txtusername)) {
            mSignup.setUserName(txtusername.toString());
        }
        if (!TextUtils.isEmpty(txtpassword)) {
            mSignup.setPassword(txtpassword.toString());
        }
        if (!TextUtils.isEmpty(txtmobileno)) {
            mSignup.setPhoneNumber(txtmobileno.toString());
        }
        if (!TextUtils.isEmpty(txtlocation)) {
            mSignup.setCity(txtlocation.toString());
        }

        submit();
    }

    /**
     * Builds a UserRegister from mSignup and adds fixed values for college, degree, batch range
     * and spec, user type "ST", status "P" and mobileStatus false.
     */
    private void submit() {
        loadingLayout.setVisibility(View.VISIBLE);
        UserRegister userRegister = new UserRegister();
        userRegister.setLocationName(mSignup.getCity());
        userRegister.setCollege("Sample Training Academy");
        userRegister.setDegree("Other");
        userRegister.setEmailID(mSignup.getEmail());
        userRegister.setName(mSignup.getName());
        userRegister.setBatchTo("Other");
        userRegister.setPassword(mSignup.getPassword());
        userRegister.setContactNo(mSignup.getPhoneNumber());
        userRegister.setBatchFrom("Other");
        userRegister.setSpec("Other");
        userRegister.setUserName(mSignup.getUserName());
        userRegister.setUserType("ST");
        userRegister.setUserStatus("P");
        userRegister.setmobileStatus(false);

        prepServiceFory4w.register(userRegister).enqueue(new Callback<Long>() {
            @Override
            public void onResponse(Call<Long> call, Response<Long> response) {
                // Success needs both a 2xx response and a positive id in the body. Any other
                // response goes through onFailure with a null throwable, so there is one error
                // path.
                if (response.isSuccessful() && response.body() > 0) {
                    signIn();
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Long> call, Throwable t) {
                // Hiding the overlay on failure lets the user tap Next again.
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(RegisterYouthActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS_and_ACCOUNT:
                // Results follow the request array order: 0 is accounts, 1 is phone state and 2 is
                // fine location, while coarse location at index 3 is not read. The length check
                // guards index 2, and an empty result array, as on a cancelled dialog, does
                // nothing.
                if (grantResults.length > 2) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Unlike the already-granted path in onCreate, these branches do not store
                        // emailfrommobile or mobilenofrommobile.
                        String userName = Constants.getPrimaryEmailID(RegisterYouthActivity.this);
                        txtEmail.setText(userName);
                    }

                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        String mobileNo = Constants.getMobileNo(RegisterYouthActivity.this);
                        txtMobileNo.setText(mobileNo);
                    }

                    if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }
                }
                break;
        }
    }

    /**
     * Signs in with the username and password just registered. A logged-in user triggers
     * doRegisterGcmUser(false), then the token list is turned into JSON with Gson, stored as
     * mSignup's talent and uploaded by submitTalent.
     */
    private void signIn() {
        UserManager.getInstance().signIn(mSignup.getUserName(), mSignup.getPassword(), new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject output) {
                if (((User) output).isLoggedIn()) {
                    doRegisterGcmUser(false);
                    mSignup.setTalent(new Gson().toJson(completionView.getArrayList()));
                    submitTalent();
                } else {
                    Toast.makeText(RegisterYouthActivity.this.getApplicationContext(), "Some error occurred. Please try again later",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * POSTs the talent JSON through queueJobMultipart to the add-talent endpoint for the current
     * user id. Only the exact reply "1" counts as success and leads to fetchTalent. Every other
     * reply restores the Next button and shows an error. Any exception thrown while building the
     * request is caught and ignored.
     */
    private void submitTalent() {
        try {
            final String ThaveID = mSignup.getTalent();
            loadingLayout.setVisibility(View.VISIBLE);
            floatingActionButton.setVisibility(View.GONE);

            final String url = "https://api.registration.example/Android/addTalent4Youth/" + UserManager.getInstance().getCurrentUser().getUserId();
            FeedParams params = new FeedParams(url, String.class, null);
            params.setMethod(Request.Method.POST);
            FeedManager.getInstance().queueJobMultipart(params, ThaveID, new Interfaces.IDataRetrievalListenerString() {

                @Override
                public void onDataRetrieved(String resultAPI) {
                    // Empty replies and replies other than "1" take the same steps: hide the
                    // overlay, show Next and raise the error toast.
                    if (!TextUtils.isEmpty(resultAPI)) {

                        if (resultAPI.equals("1")) {

                            loadingLayout.setVisibility(View.GONE);
                            floatingActionButton.setVisibility(View.VISIBLE);
                            fetchTalent();

                        } else {
                            loadingLayout.setVisibility(View.GONE);
                            floatingActionButton.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "Some error occurred. Please try again later",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        floatingActionButton.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "Some error occurred. Please try again later",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Whatever fetchTalents returns, the callback reports success, logs a completed-registration
     * app event and opens NewActivity.
     */
    private void fetchTalent() {
        UserManager.getInstance().fetchTalents(false, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject output) {
                Toast.makeText(RegisterYouthActivity.this.getApplicationContext(), "Registered successfully",
                        Toast.LENGTH_SHORT).show();
                AppEventsLogger logger = AppEventsLogger.newLogger(RegisterYouthActivity.this);
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
                Intent myIntent = new Intent(RegisterYouthActivity.this.getApplicationContext(), NewActivity.class);
                startActivity(myIntent);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Location updates are removed before super.onDestroy so that this listener gets no more
        // callbacks after the activity is gone; locationManager is null if getLocation never ran.
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    /**
     * Asks the network provider for updates at most every 5000 ms and only after a move of 5 m. A
     * missing location permission raises SecurityException, which is caught and printed, so the
     * field simply stays empty.
     */
    void getLocation() {
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes the fix into a single address and fills the location field with its
     * locality. Any exception inside the try is caught and ignored, including a geocoder I/O error
     * or a null locality, and the field is then left unchanged.
     */
    @Override
    public void onLocationChanged(Location location) {

        try {

            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location
                    .getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                // The locality is trimmed before use, so " Springfield " becomes "Springfield". A
                // blank locality keeps the previous finallocation, which is "Other" before any
                // fix.
                finallocation = !addresses.get(0).getLocality().trim().isEmpty() ? addresses.get(0).getLocality().trim() : finallocation;
                etLocation.setText(finallocation);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Status and provider-enabled events need no action; updates simply resume.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * A disabled provider only raises a toast; the update request stays registered until
     * onDestroy.
     */
    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(RegisterYouthActivity.this, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();


    }
}
