/*
 * Robolectric tests of notifications and their counts, work mail, the company home screen,
 * courses, and the profile and payment screens. raviAnswersAsha posts an answer in forum 3 and
 * then calls App.reset, so a test that calls it starts with a new-answer notification waiting for
 * the other account. The toolbar helpers read menu item titles, whose bracketed numbers are how
 * unread totals are checked. Every test signs in first and polls with App.waitFor until
 * asynchronous loads appear, then checks views, toasts or the next started activity.
 */
package com.valsaza.GS_institute;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valsaza.GS_institute.valsaza.Blog;
import com.valsaza.GS_institute.valsaza.CompanyFindTalentFragment;
import com.valsaza.GS_institute.valsaza.CompanyHomeFragment;
import com.valsaza.GS_institute.valsaza.CompanyJobFragment;
import com.valsaza.GS_institute.valsaza.CompanyTestFragment;
import com.valsaza.GS_institute.valsaza.Course;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.Discussion;
import com.valsaza.GS_institute.valsaza.HomeScreenCompany;
import com.valsaza.GS_institute.valsaza.LoginActivity;
import com.valsaza.GS_institute.valsaza.NotificationActivity;
import com.valsaza.GS_institute.valsaza.Payment;
import com.valsaza.GS_institute.valsaza.ProfileActivity;
import com.valsaza.GS_institute.valsaza.WorkMailActivity;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.activities.ConversationActivity;
import com.valsaza.GS_institute.valsaza.activities.EditProfile;
import com.valsaza.GS_institute.valsaza.fragments.NotificationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MailAndCompanyTest extends AppTest {

    /** Ravi answers Asha's question, which tells her so. */
    private static void raviAnswersAsha() {
        App.signIn("ravi", "secret2");
        // Forum 3 is the thread being answered; a non-empty talent field shows it has loaded
        // before the answer is typed.
        Discussion discussion = open(Discussion.class, new Intent().putExtra("forumid", 3));
        App.waitFor(() -> text(discussion.getWindow().getDecorView(), R.id.talent).length() > 0);
        EditText answer = discussion.findViewById(R.id.new_comment);
        answer.requestFocus();
        answer.setText("Learn to file returns online too.");
        // The success toast confirms the server accepted the answer before the session is reset.
        click(discussion.findViewById(R.id.button_send));
        App.waitFor(() -> "Answer posted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Ending this session lets the caller sign in as the other account.
        App.reset();
    }

    private static MenuItem item(android.app.Activity screen, int item) {
        // Items come from the toolbar's own menu, so findItem returns null until that menu is
        // inflated with the item.
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        return menu.findItem(item);
    }

    private static String title(Dashboard dashboard, int item) {
        // A missing item gives an empty title instead of a NullPointerException, which lets waits
        // poll before the menu is ready.
        return item(dashboard, item) == null ? "" : String.valueOf(item(dashboard, item).getTitle());
    }

    @Test
    public void youthNotificationsAndTheirCountsClearWhenOpened() {
        raviAnswersAsha();
        App.signIn("asha", "secret1");
        Dashboard dashboard = open(Dashboard.class);
        // The regex needs a count of at least one with no leading zero. For example,
        // 'Notifications (1)' matches and 'Notifications (0)' does not, so the answer posted
        // earlier must raise the count.
        App.waitFor(() -> title(dashboard, R.id.action_notification).matches("Notifications \\([1-9]\\d*\\)"));
        // 13 is this user's message count; the mail test below scrolls until the same 13 messages
        // are loaded.
        assertEquals("Messages (13)", title(dashboard, R.id.action_comment));

        // Selecting the item puts NotificationFragment into fragment_place, after which the count
        // must fall to zero.
        dashboard.onOptionsItemSelected(item(dashboard, R.id.action_notification));
        App.waitFor(() -> title(dashboard, R.id.action_notification).equals("Notifications (0)"));
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        assertTrue(shown instanceof NotificationFragment);
        RecyclerView notes = shown.getView().findViewById(R.id.recyclerView);
        App.waitFor(() -> notes.getAdapter() != null && notes.getChildCount() >= 1);
        // The first row is the notification for the answer just posted, naming the question it
        // answered.
        assertEquals("New answer: Is a certificate course in tally enough for an accounts job?", text(notes.getChildAt(0), R.id.title));

        dashboard.onOptionsItemSelected(item(dashboard, R.id.action_comment));
        Intent mail = App.nextStarted();
        assertEquals(WorkMailActivity.class.getName(), mail.getComponent().getClassName());
        // Robolectric only records started intents, so the mail screen is opened by hand.
        App.open(mail);
        App.waitFor(() -> {
            // Each poll calls getNotificationsAndMessagesCount on the NotificationManager
            // singleton before reading the title, so the count can be fetched again once the mail
            // screen is open.
            com.valsaza.GS_institute.valsaza.manager.NotificationManager.getInstance().getNotificationsAndMessagesCount();
            return title(dashboard, R.id.action_comment).equals("Messages (0)");
        });
    }

    @Test
    public void companyNotificationsListTheSame() {
        raviAnswersAsha();
        App.signIn("asha", "secret1");
        // The company-side NotificationActivity must list the same answer notification as the
        // youth fragment.
        NotificationActivity notifications = open(NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.notifications);
        App.waitFor(() -> list.getAdapter() != null && list.getChildCount() >= 1);
        assertEquals("New answer: Is a certificate course in tally enough for an accounts job?", text(list.getChildAt(0), R.id.title));

        // With no network, the screen must report the error and hide notifications_progress.
        App.offline(() -> {
            NotificationActivity offline = open(NotificationActivity.class);
            awaitError();
            assertFalse(loading(offline.findViewById(R.id.notifications_progress)));
        });
    }

    @Test
    public void mailPagesMarksReadAndOpensTheConversation() {
        App.signIn("asha", "secret1");
        WorkMailActivity mail = open(WorkMailActivity.class);
        RecyclerView messages = mail.findViewById(R.id.recyclerView);
        // The first page holds 10 messages. scrollUntil loads the rest up to 13, and scrolling
        // back to position 0 puts the first row on screen again for the click.
        App.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 10);
        scrollUntil(messages, 13);
        messages.scrollToPosition(0);
        App.waitFor(() -> true);

        // Clicking the first row starts ConversationActivity for that thread.
        click(messages.getChildAt(0));
        Intent conversation = App.nextStarted();
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        ConversationActivity screen = (ConversationActivity) App.open(conversation);
        RecyclerView between = screen.findViewById(R.id.recyclerView);
        // The thread holds two messages, and the reply is the second row.
        App.waitFor(() -> between.getAdapter() != null && between.getAdapter().getItemCount() == 2);
        assertEquals("Happy to help, Ravi!", text(between.getChildAt(1), R.id.message));
    }

    @Test
    public void companyHomeTabsDrawerAndRangeBar() {
        App.signIn("meera", "secret3");
        HomeScreenCompany home = open(HomeScreenCompany.class);
        BottomNavigationBar tabs = home.findViewById(R.id.bottom_navigation_bar);
        // The expected fragments are indexed by the loop count, but the tab selected is (tab + 1)
        // % 4. Tab 1 gives CompanyJobFragment, 2 gives CompanyTestFragment and 3 gives
        // CompanyFindTalentFragment, while the home tab 0 comes last.
        Class<?>[] expected = {CompanyJobFragment.class, CompanyTestFragment.class, CompanyFindTalentFragment.class, CompanyHomeFragment.class};
        for (int tab = 0; tab < 4; tab++) {
            tabs.selectTab((tab + 1) % 4);
            App.waitFor(() -> true);
            assertEquals(expected[tab], home.getSupportFragmentManager().findFragmentById(R.id.fragment_place).getClass());
        }
        // Tab 3 is selected again so the screen holding rangeSeekbar1 is shown.
        tabs.selectTab(3);
        App.waitFor(() -> true);
        View range = home.findViewById(R.id.rangeSeekbar1);
        long now = SystemClock.uptimeMillis();
        // A down touch at a quarter of the width must set the minimum to 25 and leave the maximum
        // at 100, which fits a 0 to 100 range: width / 4 maps to 25.
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, range.getWidth() / 4f, 10, 0));
        assertEquals("25", text(home.getWindow().getDecorView(), R.id.txtmin));
        assertEquals("100", text(home.getWindow().getDecorView(), R.id.txtmax));

        // The toolbar menu can be filled after the activity starts, so the test waits for the item
        // before selecting it.
        App.waitFor(() -> item(home, R.id.action_notification) != null);
        home.onOptionsItemSelected(item(home, R.id.action_notification));
        assertEquals(NotificationActivity.class.getName(), started());
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // items and screens are parallel arrays; each drawer item must start the activity at the
        // same index, for example log_out starts LoginActivity and followers starts Course.
        int[] items = {R.id.log_out, R.id.blog, R.id.profile, R.id.work_mail, R.id.followers};
        Class<?>[] screens = {LoginActivity.class, Blog.class, ProfileActivity.class, WorkMailActivity.class, Course.class};
        for (int k = 0; k < items.length; k++) {
            MenuItem item = drawer.getMenu().findItem(items[k]);
            home.onNavigationItemSelected(item);
            assertEquals(screens[k].getName(), started());
        }
    }

    @Test
    public void courseListOpensEachCoursePage() {
        App.signIn("asha", "secret1");
        Course courses = open(Course.class);
        android.widget.LinearLayout list = courses.findViewById(R.id.course_list);
        // The course list is a plain LinearLayout filled with two rows. Clicking the second row
        // opens a web view whose EXTRA_URL names course 2.
        App.waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        assertEquals("https://www.ed.learnhub.example/Course/2-design-basics",
                App.nextStarted().getStringExtra(AllWebViewActivity.EXTRA_URL));
    }

    @Test
    public void profileShowsTheUserAndTheResume() {
        App.signIn("asha", "secret1");
        ProfileActivity profile = open(ProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        // A non-empty username shows the profile call has filled the screen before the four fields
        // are compared.
        App.waitFor(() -> text(screen, R.id.text_username).length() > 0);
        assertEquals("Asha Verma", text(screen, R.id.text_username));
        assertEquals("Java, Design, Writing", text(screen, R.id.text_talent));
        assertEquals("Pixel Works", text(screen, R.id.company_name));
        assertEquals("Pune Arts College", text(screen, R.id.college_name));

        // EditProfile shows the same name, and Payment lists three payment groups in its
        // expandable list.
        EditProfile edit = open(EditProfile.class);
        assertEquals("Asha Verma", text(edit.getWindow().getDecorView(), R.id.userName));
        Payment payment = open(Payment.class);
        ExpandableListView ways = payment.findViewById(R.id.exp_list);
        assertEquals(3, ways.getExpandableListAdapter().getGroupCount());
        // Pay is called directly with a null view, and the toast text is compared exactly as the
        // screen spells it.
        payment.Pay(null);
        assertEquals("Payment sucessfull", ShadowToast.getTextOfLatestToast());
    }
}
