/*
 * Drives sign-in end to end against the stub server that AppTest starts. It covers form checks,
 * refused and offline logins, where a successful login routes, and how the splash screen routes a
 * returning user by the stored Prep or Youth choice. Each test begins from App.reset, which clears
 * the user held by UserManager and the preferences instance. Screens the app asks for are then
 * read one at a time from the shadow application's queue. Server answers arrive asynchronously, so
 * checks on server-driven state go through App.waitFor, which idles the main looper until the
 * condition holds.
 */
package com.valsaza.GS_institute;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.ui.home.ChooseExamActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.ui.startup.SplashActivity;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {

    /**
     * Builds a real LoginActivity through its whole lifecycle, fills both fields and presses the
     * button. The request is only queued here, so callers must wait for the answer before checking
     * results.
     */
    private static LoginActivity login(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText(userName);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        return login;
    }

    /**
     * Reads the side choice from the same private preferences file the app writes. It returns null
     * when no choice has been stored yet.
     */
    private static String wantsPrepOrYouth() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("userWantsPrepOrYouth", null);
    }

    @Test
    public void loginChecksTheFormFirst() {
        // An empty user name must be caught before any request. Both fields carry an error (the
        // short password too), and nothing is started, so the queue nextStarted reads stays empty.
        LoginActivity login = login("", "abc");
        assertNotNull(((EditText) login.findViewById(R.id.userName)).getError());
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());
        assertEquals(null, App.nextStarted());
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("asha", "wrong-password");
        // The refusal arrives as a toast once the server answers. Waiting on its text, rather than
        // a fixed delay, keeps the test independent of timing.
        App.waitFor(() -> "Invalid email or password!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, App.nextStarted());
    }

    @Test
    public void loginWithNoNetworkSaysSoAndStopsLoading() {
        // With the server stopped the request fails: the error toast must appear and the login
        // button must be shown again.
        App.offline(() -> {
            LoginActivity login = login("asha", "secret1");
            awaitError();
            assertTrue(login.findViewById(R.id.button_login).isShown());
        });
    }

    @Test
    public void failedSignInLeavesNobodySignedInAndNoPasswordIsKept() {
        // Calls UserManager with no screen involved. A refused sign-in must leave nobody signed
        // in, and the stored user JSON must not contain the password after a successful one.
        App.signIn("asha", "wrong-password");
        assertFalse(UserManager.getInstance().isUserLoggedIn());
        App.signIn("asha", "secret1");
        assertTrue(UserManager.getInstance().isUserLoggedIn());
        assertFalse(PreferencesManager.instance(RuntimeEnvironment.getApplication()).getUserJSON().contains("secret1"));
    }

    @Test
    public void youthUserWithoutAnExamLandsOnTheChooserAndStaysSignedIn() {
        // A youth user with no exam is sent to the NewActivity chooser. Waiting for the user type
        // to be set makes sure the signed-in user is stored before the restart is simulated.
        login("asha", "secret1");
        assertEquals(NewActivity.class.getName(), started());
        App.waitFor(() -> "ST".equals(UserManager.getInstance().getUser().getUserType()));

        // reset drops the in-memory user and the preferences instance, so the splash screen must
        // restore the user from what was saved. It must then route to DashboardActivity, and the
        // restored user must keep its name.
        App.reset();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(DashboardActivity.class.getName(), started());
        assertEquals("Asha Verma", UserManager.getInstance().getUser().getName());
    }

    @Test
    public void userWithAnExamLandsOnThePrepDashboard() {
        // An account that already has an exam skips the chooser: category 1 is loaded and Prep is
        // remembered as the side.
        login("ravi@mail.example", "secret2");
        assertEquals(DashboardActivity.class.getName(), started());
        assertEquals(1, UserManager.getInstance().getCategory().getCatid());
        assertEquals("Prep", wantsPrepOrYouth());
    }

    @Test
    public void chooserRemembersTheChoice() {
        App.signIn("asha", "secret1");
        // The button handlers are called directly with a null view. Each press both starts a
        // screen and overwrites the stored choice, so the second press shows the choice being
        // replaced.
        NewActivity chooser = Robolectric.buildActivity(NewActivity.class).setup().get();
        chooser.btngotoy4wclicked(null);
        assertEquals(Dashboard.class.getName(), started());
        assertEquals("Youth", wantsPrepOrYouth());

        chooser.btngotoprepclicked(null);
        assertEquals(ChooseExamActivity.class.getName(), started());
        assertEquals("Prep", wantsPrepOrYouth());
    }

    @Test
    public void chooserOpensTheChosenExam() {
        App.signIn("ravi", "secret2");
        // The chooser reads the selected exam from the user, so the wait makes sure category 1 is
        // set first. With an exam set, the prep button skips ChooseExamActivity and opens the
        // dashboard.
        App.waitFor(() -> UserManager.getInstance().getUser().getSelectedCatID() == 1);
        Robolectric.buildActivity(NewActivity.class).setup().get().btngotoprepclicked(null);
        assertEquals(DashboardActivity.class.getName(), started());
        assertEquals(1, UserManager.getInstance().getCategory().getCatid());
    }

    @Test
    public void startRoutesBySide() {
        App.signIn("asha", "secret1");
        // commit writes synchronously, unlike apply, so the splash screen built on the next line
        // already sees the choice.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("userWantsPrepOrYouth", "Youth").commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(Dashboard.class.getName(), started());

        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("userWantsPrepOrYouth", "Prep").commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(DashboardActivity.class.getName(), started());
        // The prep route must also leave the signed-in user with a plan end date.
        assertTrue(UserManager.getInstance().getUser().getPlanEndDate() != null);
    }
}
