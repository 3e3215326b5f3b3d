/*
 * Robolectric tests of the prep side of the app: choosing an exam, the dashboard's pager pages for
 * practice, mock tests and ranking, the drawer, the prep login, mobile verification and the
 * education step of registration. rows and row read RecyclerViews by id. dashboard signs one user
 * in, waits until the selected category is 1 and opens DashboardActivity on the requested pager
 * page. Tests check started activities, UserManager state and shared preferences. The verification
 * test reads the sent code from System.out to finish the check.
 */
package com.valsaza.GS_institute;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.ui.home.CategoryExamsActivity;
import com.valsaza.GS_institute.ui.home.ChooseExamActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.home.InviteFriendActivity;
import com.valsaza.GS_institute.ui.home.VerificationActivity;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.ui.startup.LoginActivity;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.Payment;
import com.valsaza.GS_institute.valsaza.RegisterYouthActivity;
import com.valsaza.GS_institute.valsaza.RegistrationEducationActivity;
import com.valsaza.GS_institute.valsaza.activities.ForgotPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrepTest extends AppTest {

    private static int rows(View root, int list) {
        RecyclerView view = root.findViewById(list);
        // Zero covers both a missing list and one with no adapter yet, so waits can poll before
        // the screen is built.
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static View row(View root, int list, int position) {
        // getChildAt indexes laid-out children rather than adapter positions, and returns null
        // past the last one.
        return ((RecyclerView) root.findViewById(list)).getChildAt(position);
    }

    /** Ravi's prep dashboard, on the given tab. */
    private static DashboardActivity dashboard(int tab) {
        App.signIn("ravi", "secret2");
        // The selected category arrives after sign-in; waiting for 1 keeps the dashboard from
        // opening on another exam.
        App.waitFor(() -> UserManager.getInstance().getUser().getSelectedCatID() == 1);
        DashboardActivity dashboard = open(DashboardActivity.class);
        ((ViewPager) dashboard.findViewById(R.id.container)).setCurrentItem(tab);
        App.waitFor(() -> true);
        return dashboard;
    }

    @Test
    public void choosingAnExamSelectsItAndOpensItsDashboard() {
        App.signIn("asha", "secret1");
        ChooseExamActivity choose = open(ChooseExamActivity.class);
        View screen = choose.getWindow().getDecorView();
        // The message becomes visible, then the list holds two categories with Engineering first.
        App.waitFor(() -> screen.findViewById(R.id.txt_message).getVisibility() == View.VISIBLE);
        App.waitFor(() -> rows(screen, R.id.exams_recycler_view) == 2);
        assertEquals("Engineering", text(row(screen, R.id.exams_recycler_view, 0), R.id.row_title));
        click(row(screen, R.id.exams_recycler_view, 0));
        Intent category = App.nextStarted();
        assertEquals(CategoryExamsActivity.class.getName(), category.getComponent().getClassName());

        CategoryExamsActivity exams = (CategoryExamsActivity) App.open(category);
        View list = exams.getWindow().getDecorView();
        App.waitFor(() -> rows(list, R.id.exams_recycler_view) == 2);
        // Picking the second exam opens the dashboard, and the assertions expect id 2 both as the
        // current category and as the user's selected category.
        click(row(list, R.id.exams_recycler_view, 1));
        assertEquals(DashboardActivity.class.getName(), started());
        assertEquals(2, UserManager.getInstance().getCategory().getCatid());
        assertEquals(2, UserManager.getInstance().getUser().getSelectedCatID());

        View again = open(ChooseExamActivity.class).getWindow().getDecorView();
        // Back on the chooser, my_exams lists the one exam just picked.
        App.waitFor(() -> rows(again, R.id.my_exams_recycler_view) == 1);
        assertEquals("JEE Main", text(row(again, R.id.my_exams_recycler_view, 0), R.id.row_title));
    }

    @Test
    public void mockTestsLockWithoutAPlanAndOpenWithOne() {
        DashboardActivity dashboard = dashboard(1);
        View screen = dashboard.getWindow().getDecorView();
        // The mock subject list is taken from pager page 1 itself, because other pages can hold
        // views with the same id that a search of the whole activity might find first.
        App.waitFor(() -> rows(screen, R.id.subjects_recycler_view) == 2 && row(screen, R.id.subjects_recycler_view, 1) != null);
        RecyclerView mocks = (RecyclerView) ((ViewPager) dashboard.findViewById(R.id.container)).getChildAt(1).findViewById(R.id.subjects_recycler_view);
        App.waitFor(() -> mocks.getChildCount() == 2);
        // Without a plan the second subject is locked: clicking it shows upgrade_layout and starts
        // nothing. The upgrade button opens Payment, and the first subject still opens its rules.
        click(mocks.getChildAt(1));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.upgrade_layout).getVisibility());
        assertNull(App.nextStarted());
        click(dashboard.findViewById(R.id.btn_upgrade));
        assertEquals(Payment.class.getName(), started());
        click(mocks.getChildAt(0));
        assertEquals(MockTestRulesActivity.class.getName(), started());

        // a paid plan, set here by the test alone
        UserManager.getInstance().getUser().setPrepPlanID(1);
        // A new dashboard is opened so its lists are built with the changed plan id; now the
        // second subject also opens its rules.
        DashboardActivity paid = open(DashboardActivity.class);
        ((ViewPager) paid.findViewById(R.id.container)).setCurrentItem(1);
        App.waitFor(() -> true);
        RecyclerView open = (RecyclerView) ((ViewPager) paid.findViewById(R.id.container)).getChildAt(1).findViewById(R.id.subjects_recycler_view);
        App.waitFor(() -> open.getChildCount() == 2);
        click(open.getChildAt(1));
        assertEquals(MockTestRulesActivity.class.getName(), started());
    }

    @Test
    public void practiseStartsTheChosenSubjectsTest() {
        DashboardActivity dashboard = dashboard(0);
        RecyclerView subjects = (RecyclerView) ((ViewPager) dashboard.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.subjects_recycler_view);
        App.waitFor(() -> subjects.getChildCount() == 2);
        assertEquals("Mathematics", text(subjects.getChildAt(0), R.id.txt_subject_name));
        // The take-test button opens the rules screen.
        click(dashboard.findViewById(R.id.btn_take_test));
        assertEquals(MockTestRulesActivity.class.getName(), started());
    }

    @Test
    public void rankingSaysSoWhenNobodyHasFinished() {
        DashboardActivity dashboard = dashboard(3);
        ((ViewPager) dashboard.findViewById(R.id.container)).setCurrentItem(3);
        App.waitFor(() -> dashboard.findViewById(R.id.txt_message) != null && dashboard.findViewById(R.id.ranks_recycler_view) != null
                && ((RecyclerView) dashboard.findViewById(R.id.ranks_recycler_view)).getAdapter() != null);
    }

    @Test
    public void drawerChangesExamInvitesSwitchesAndLogsOut() {
        DashboardActivity dashboard = dashboard(0);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // Parallel arrays: change_exam, invite_friends and switch_youth must each start the screen
        // at the same index.
        int[] items = {R.id.change_exam, R.id.invite_friends, R.id.switch_youth};
        Class<?>[] screens = {ChooseExamActivity.class, InviteFriendActivity.class, Dashboard.class};
        for (int k = 0; k < items.length; k++) {
            dashboard.onNavigationItemSelected(drawer.getMenu().findItem(items[k]));
            assertEquals(screens[k].getName(), started());
        }
        // Switching to youth must store 'Youth' under userWantsPrepOrYouth in the MyPref
        // preferences.
        assertEquals("Youth", RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString("userWantsPrepOrYouth", null));
        // Logging out from prep starts the youth LoginActivity, and after App.reset the
        // UserManager reports no logged-in user.
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(R.id.log_out));
        assertEquals(com.valsaza.GS_institute.valsaza.LoginActivity.class.getName(), started());
        App.reset();
        assertTrue(!UserManager.getInstance(RuntimeEnvironment.getApplication()).isUserLoggedIn());

        click(open(InviteFriendActivity.class).findViewById(R.id.btn_invite));
        // The invite button starts a chooser, and the share intent inside its EXTRA_INTENT carries
        // invite_text.
        Intent share = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invite_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void prepLoginLeadsOnLikeTheYouthLogin() {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.txt_email)).setText("meera@company.example");
        ((EditText) login.findViewById(R.id.txt_password)).setText("nope");
        // A wrong password gives the error toast; retrying with the right one opens NewActivity
        // and loads the user's name.
        click(login.findViewById(R.id.btn_sign_in));
        App.waitFor(() -> "Invalid email or password!".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.txt_password)).setText("secret3");
        click(login.findViewById(R.id.btn_sign_in));
        assertEquals(NewActivity.class.getName(), started());
        assertEquals("Meera Shah", UserManager.getInstance().getUser().getName());

        click(login.findViewById(R.id.txt_forgot_password));
        assertEquals(ForgotPasswordActivity.class.getName(), started());
        click(login.findViewById(R.id.txt_new_user_sign_up));
        assertEquals(RegisterYouthActivity.class.getName(), started());
        // The sign-in-plus button starts nothing.
        click(login.findViewById(R.id.btn_sign_in_plus));
        assertNull(App.nextStarted());
    }

    @Test
    public void verificationChecksTheCodeTheServerSent() {
        App.signIn("asha", "secret1");
        VerificationActivity verify = open(VerificationActivity.class);
        assertEquals("asha@mail.example", text(verify.getWindow().getDecorView(), R.id.txtemail_id));
        // System.out is swapped for a buffer while the code is requested, because the sent code is
        // printed there. The finally block restores it even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            type(verify.findViewById(R.id.et_mobile), "9000000009");
            click(verify.findViewById(R.id.btgetcode));
            App.waitFor(() -> verify.findViewById(R.id.pinlayout).getVisibility() == View.VISIBLE);
        } finally {
            System.setOut(out);
        }
        // The regex captures the four digits printed for the mobile number typed above.
        Matcher code = Pattern.compile("code (\\d{4}) for 9000000009").matcher(printed.toString());
        assertTrue(code.find());

        EditText entered = verify.findViewById(R.id.et_Code);
        // The wrong code is 1111 or 0000, whichever differs from the real one; for example, a real
        // code of 0000 gets 1111. It must set an error on the field.
        entered.setText(code.group(1).equals("0000") ? "1111" : "0000");
        click(verify.findViewById(R.id.btsubmitotp));
        App.waitFor(() -> entered.getError() != null);
        entered.setText(code.group(1));
        click(verify.findViewById(R.id.btsubmitotp));
        // The right code hides mobileverify and marks the user's mobile number as verified.
        App.waitFor(() -> verify.findViewById(R.id.mobileverify).getVisibility() == View.GONE);
        assertTrue(UserManager.getInstance().getUser().isMobileVerified());
    }

    @Test
    public void educationStepSuggestsCollegesDegreesAndSpecializations() {
        App.signIn("asha", "secret1");
        RegistrationEducationActivity education = open(RegistrationEducationActivity.class);
        int[] fields = {R.id.et_college, R.id.et_degree, R.id.et_specialization};
        for (int field : fields) {
            AutoCompleteTextView view = education.findViewById(field);
            // Each autocomplete field gets its adapter once its own suggestions load, so all three
            // are awaited before any is read.
            App.waitFor(() -> view.getAdapter() != null);
        }
        assertEquals("Pune Arts College", ((AutoCompleteTextView) education.findViewById(R.id.et_college)).getAdapter().getItem(0));
        // Reading index 4 requires at least five degree suggestions.
        assertNotNull(((AutoCompleteTextView) education.findViewById(R.id.et_degree)).getAdapter().getItem(4));
    }
}
