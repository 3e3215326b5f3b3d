/*
 * Robolectric tests that drive the youth registration form, the forgot-password screen, the entry
 * screens and the no-internet screen through their views. They check which activity is started,
 * which toast or field error appears, and what the server then reports. `field` only sets text.
 * `leave` also fires the field's focus-lost listener and waits for that field's progress bar to
 * hide, so the server's verdict can be read from `getError`. The expected errors depend on records
 * the server already holds, such as the email and mobile number used in the refusal test.
 */
package com.valsaza.GS_institute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.ui.home.NoInternetActivity;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.ui.startup.SplashActivity;
import com.valsaza.GS_institute.valsaza.ContactsCompletionView;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.Person;
import com.valsaza.GS_institute.valsaza.HomeScreenCompany;
import com.valsaza.GS_institute.valsaza.RegisterActivity;
import com.valsaza.GS_institute.valsaza.RegisterCompanyActivity;
import com.valsaza.GS_institute.valsaza.TermAndConditionCompany;
import com.valsaza.GS_institute.valsaza.RegisterSMSActivity;
import com.valsaza.GS_institute.valsaza.RegisterYouthActivity;
import com.valsaza.GS_institute.valsaza.TermAndCondition;
import com.valsaza.GS_institute.valsaza.activities.BlankActivity;
import com.valsaza.GS_institute.valsaza.activities.ForgotPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends AppTest {

    /**
     * Finds the view by id on the given root and sets its text without firing focus or click
     * listeners; the id must resolve to an EditText, or the generic `findViewById` result fails
     * with ClassCastException when assigned.
     */
    private static EditText field(View screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    /** Types into a field and leaves it, which sends the field's check to the server. */
    private static EditText leave(View screen, int id, String text, int progress) {
        EditText field = field(screen, id, text);
        // Calls the listener directly with hasFocus false, because nothing moves real focus in the
        // test; the field must have installed a focus listener or this throws
        // NullPointerException.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        // A hidden progress bar is taken as the end of the server check; the bar passed must be
        // the one belonging to this field.
        App.waitFor(() -> screen.findViewById(progress).getVisibility() == View.GONE);
        return field;
    }

    @Test
    public void newYouthRegistersAndCanLogIn() throws IOException {
        // Granting account, phone-state and fine-location permissions up front lets the form run
        // its full setup without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        RegisterYouthActivity form = Robolectric.buildActivity(RegisterYouthActivity.class).setup().get();
        View screen = form.getWindow().getDecorView();
        ContactsCompletionView talents = screen.findViewById(R.id.et_talent);
        // The talent view's adapter is filled in asynchronously, so tokens are added only after it
        // is set.
        App.waitFor(() -> talents.getAdapter() != null);

        // Typing the two-letter prefix must narrow the location suggestions to exactly one entry,
        // and the wait holds until the count is 1.
        android.widget.AutoCompleteTextView location = (android.widget.AutoCompleteTextView) field(screen, R.id.location, "Pu");
        App.waitFor(() -> location.getAdapter().getCount() == 1);
        assertEquals("Pune", ((ListAdapter) location.getAdapter()).getItem(0));
        // Picking the suggestion is simulated by writing its text back into the field.
        location.setText("Pune");

        field(screen, R.id.firstName, "Neha");
        field(screen, R.id.lastName, "Joshi");
        // Email, username and mobile must each pass their server check, which shows as a null
        // error once the matching progress bar hides.
        assertNull(leave(screen, R.id.email, "neha@mail.example", R.id.progressBarEmail).getError());
        assertNull(leave(screen, R.id.userName, "nehajoshi", R.id.progressBarUsername).getError());
        assertNull(leave(screen, R.id.mobileNo, "9000000001", R.id.progressBarMobile).getError());
        field(screen, R.id.password, "secret9");
        for (String talent : new String[]{"Java", "Design", "Sales"})
            talents.addObject(new Person(talent));
        // `addObject` may update the token list later, so the test waits until all three talents
        // are in `getArrayList`.
        App.waitFor(() -> talents.getArrayList() != null && talents.getArrayList().size() == 3);
        ((CheckBox) screen.findViewById(R.id.check_box)).setChecked(true);

        // First attempt inside App.offline: the click must end in an error, and the loading
        // overlay must be hidden again so the same button can be pressed once more below.
        App.offline(() -> {
            screen.findViewById(R.id.next).performClick();
            awaitError();
            assertEquals(View.GONE, screen.findViewById(R.id.loadinglayout).getVisibility());
        });
        // The same click with the network back must register the user and move on to NewActivity.
        screen.findViewById(R.id.next).performClick();
        assertEquals(NewActivity.class.getName(), started());
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        // The three talents added above are expected in the talent list of the UserManager
        // singleton.
        assertEquals(3, UserManager.getInstance().getTalent().getArrlistAutoSuggest().size());
        // Logging in through the Retrofit API with the new credentials must return the first and
        // last name joined by a space, showing the account reached the server.
        assertEquals("Neha Joshi", PrepApi.provideRetrofit().login("nehajoshi", "secret9").execute().body().getName());
    }

    @Test
    public void registrationRefusesTakenValuesAndAnIncompleteForm() {
        ActivityController<RegisterYouthActivity> controller = Robolectric.buildActivity(RegisterYouthActivity.class).setup();
        RegisterYouthActivity form = controller.get();
        View screen = form.getWindow().getDecorView();
        App.waitFor(() -> ((ContactsCompletionView) screen.findViewById(R.id.et_talent)).getAdapter() != null);
        // An email and a mobile the server already has get the "already exist" errors. A
        // six-letter username passes while a five-letter one gets the length error, so six is the
        // shortest length accepted.
        assertEquals("Email already exist", leave(screen, R.id.email, "asha@mail.example", R.id.progressBarEmail).getError().toString());
        assertNull(leave(screen, R.id.userName, "ravi_k", R.id.progressBarUsername).getError());
        assertEquals("Username should be more then 5 characters", leave(screen, R.id.userName, "ravik", R.id.progressBarUsername).getError().toString());
        assertEquals("Mobile no already exist", leave(screen, R.id.mobileNo, "9876543210", R.id.progressBarMobile).getError().toString());

        // With the remaining fields empty, Next shows the fill-out toast, and `nextStarted`
        // returning null shows that no screen was opened.
        screen.findViewById(R.id.next).performClick();
        assertEquals("Please fill out this field", ShadowToast.getTextOfLatestToast());
        assertNull(App.nextStarted());

        // Request code 1 with the first two results denied (-1) and the last two granted (0,
        // PERMISSION_GRANTED); the permission names are left null. After this the form must have
        // registered exactly one location listener.
        form.onRequestPermissionsResult(1, new String[4], new int[]{-1, -1, 0, 0});
        LocationManager locations = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        // Destroying the activity must unregister that listener, leaving the shadow's list empty.
        controller.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void registrationWithNoNetworkSaysSoAndStopsLoading() {
        // Setup alone starts the form's loading, so with no network it must end in an error and a
        // hidden loading overlay.
        App.offline(() -> {
            RegisterYouthActivity form = Robolectric.buildActivity(RegisterYouthActivity.class).setup().get();
            awaitError();
            assertEquals(View.GONE, form.findViewById(R.id.loadinglayout).getVisibility());
        });
    }

    @Test
    public void forgotPasswordTellsKnownFromUnknownEmails() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        View screen = forgot.getWindow().getDecorView();
        // An address the server does not know must produce the not-registered toast; the wait
        // compares against the resource string, not literal text.
        field(screen, R.id.txt_email, "nobody@mail.example");
        screen.findViewById(R.id.btn_send_reset_link).performClick();
        App.waitFor(() -> forgot.getString(R.string.email_not_registered).equals(ShadowToast.getTextOfLatestToast()));

        // A known address must produce the reset-link toast instead.
        field(screen, R.id.txt_email, "asha@mail.example");
        screen.findViewById(R.id.btn_send_reset_link).performClick();
        App.waitFor(() -> forgot.getString(R.string.reset_link_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void entryScreensLeadOn() {
        // Each button or handler below starts exactly one activity, and `started` is checked right
        // after each so the results do not mix.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.ome).performClick();
        assertEquals(RegisterYouthActivity.class.getName(), started());
        register.findViewById(R.id.ome2).performClick();
        assertEquals(BlankActivity.class.getName(), started());

        // `demo` and `onClick` are called with a null view, so these handlers must not read their
        // argument.
        Robolectric.buildActivity(RegisterSMSActivity.class).setup().get().demo(null);
        assertEquals(Dashboard.class.getName(), started());

        Robolectric.buildActivity(RegisterYouthActivity.class).setup().get().onClick(null);
        assertEquals(TermAndCondition.class.getName(), started());

        click(open(RegisterCompanyActivity.class).findViewById(R.id.proceed));
        assertEquals(TermAndConditionCompany.class.getName(), started());
        click(open(TermAndConditionCompany.class).findViewById(R.id.btn_accpt));
        assertEquals(HomeScreenCompany.class.getName(), started());
    }

    @Test
    public void noInternetRetriesUntilTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is the shadow's way of reporting no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // While offline, Try again restarts NoInternetActivity in a fresh task; the flags must be
        // exactly CLEAR_TASK together with NEW_TASK, with no others set.
        noInternet.findViewById(R.id.btntryagain).performClick();
        Intent again = App.awaitStarted();
        assertEquals(NoInternetActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, again.getFlags());

        // A connected Wi-Fi network info makes the second tap lead to SplashActivity.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        noInternet.findViewById(R.id.btntryagain).performClick();
        assertEquals(SplashActivity.class.getName(), started());
    }
}
