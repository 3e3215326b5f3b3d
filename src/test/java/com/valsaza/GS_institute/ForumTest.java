/*
 * Exercises the youth forum screens against the stub server. It covers the paged list of all
 * discussions on the dashboard's Discussions tab, a single discussion with answers and votes, and
 * comments on an answer. It also covers asking a question, the reputation list per talent, and how
 * each screen behaves with no network. Tests sign in through App.signIn, open screens with
 * Robolectric, and then wait on list rows, toasts or started intents, since every load is
 * asynchronous. Tests that post something reopen the screen afterwards, so the check reads what
 * the server stored rather than what the screen added locally.
 */
package com.valsaza.GS_institute;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valsaza.GS_institute.valsaza.AllDiscussion;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.Discussion;
import com.valsaza.GS_institute.valsaza.activities.AllTestsActivity;
import com.valsaza.GS_institute.valsaza.activities.AskQuestionActivity;
import com.valsaza.GS_institute.valsaza.activities.Comments;
import com.valsaza.GS_institute.valsaza.activities.ReputationDetails;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ForumTest extends AppTest {

    /** The youth dashboard on its Discussions tab. */
    private static Dashboard discussions(String user, String password) {
        App.signIn(user, password);
        Dashboard dashboard = open(Dashboard.class);
        ((BottomNavigationBar) dashboard.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        // Selects tab 3. The wait ends once the discussions fragment has inflated its progress
        // view, though its list may still be loading.
        App.waitFor(() -> dashboard.findViewById(R.id.all_discussion_progress) != null);
        return dashboard;
    }

    /**
     * Counts every adapter row, spinner rows included. A list with no adapter yet counts as empty,
     * so waits can start before the fragment attaches one.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void allDiscussionPagesAndLeadsOn() {
        Dashboard dashboard = discussions("asha", "secret1");
        RecyclerView forums = dashboard.findViewById(R.id.rclForums);
        // The first page holds five forums. Scrolling to the end must then load more, until at
        // least seven non-spinner rows show.
        App.waitFor(() -> rows(forums) == 5);
        scrollUntil(forums, 7);

        // Closing the warning banner must hide it. The list is scrolled back so that its first
        // child is the first forum again.
        click(dashboard.findViewById(R.id.close_warning));
        assertEquals(View.GONE, dashboard.findViewById(R.id.warning).getVisibility());
        forums.scrollToPosition(0);
        App.waitFor(() -> true);
        click(forums.getChildAt(0));
        // The tapped forum must open Discussion with a positive forum id. The intent is read
        // straight after click, which has already drained the looper once.
        Intent discussion = App.nextStarted();
        assertEquals(Discussion.class.getName(), discussion.getComponent().getClassName());
        assertTrue(discussion.getIntExtra("forumid", 0) > 0);
        click(dashboard.findViewById(R.id.ask_question));
        assertEquals(AskQuestionActivity.class.getName(), started());
    }

    @Test
    public void noForumsShowsThePanelThatLeadsToTests() {
        // A user with no forums sees the empty panel instead of the list, and its button leads to
        // the list of tests.
        Dashboard dashboard = discussions("meera", "secret3");
        App.waitFor(() -> dashboard.findViewById(R.id.no_forums).isShown());
        click(dashboard.findViewById(R.id.btn_take_test));
        assertEquals(AllTestsActivity.class.getName(), started());
    }

    @Test
    public void discussionTakesAnAnswerAndVotesButNotOnOnesOwn() {
        App.signIn("ravi", "secret2");
        // Forum 1 starts with exactly one answer, which this user is allowed to up-vote. The vote
        // is confirmed by a toast once the server answers.
        Discussion discussion = open(Discussion.class, new Intent().putExtra("forumid", 1));
        RecyclerView answers = discussion.findViewById(R.id.list_prep_discussion);
        App.waitFor(() -> items(answers) == 1);

        click(answers.getChildAt(0).findViewById(R.id.up));
        App.waitFor(() -> discussion.getString(R.string.vote_successful).equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the answer row itself, away from the vote button, opens its comments.
        click(answers.getChildAt(0));
        assertEquals(Comments.class.getName(), started());

        EditText answer = discussion.findViewById(R.id.new_comment);
        // type asserts that the field opens empty. The send button must be enabled once the field
        // holds text.
        answer.requestFocus();
        type(answer, "Build one small project and put it on your profile.");
        assertTrue(discussion.findViewById(R.id.button_send).isEnabled());
        click(discussion.findViewById(R.id.button_send));
        App.waitFor(() -> "Answer posted successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh Discussion reloads from the server, so a second answer proves the post was
        // stored. Since that answer is the user's own, voting on it must be refused, and the
        // refusal is checked right after the click with no wait for a server answer.
        Discussion again = open(Discussion.class, new Intent().putExtra("forumid", 1));
        RecyclerView listed = again.findViewById(R.id.list_prep_discussion);
        App.waitFor(() -> items(listed) == 2);
        listed.scrollToPosition(1);
        App.waitFor(() -> listed.findViewHolderForAdapterPosition(1) != null);
        click(listed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.up));
        assertEquals(again.getString(R.string.cannot_vote_on_your_answer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentOnAnAnswerIsListed() {
        App.signIn("asha", "secret1");
        // The comments screen takes the answer id and its current comment count as extras, with
        // the count passed as a string.
        Intent intent = new Intent().putExtra("Answer_id", 2).putExtra("Total_comment", "0");
        Comments comments = open(Comments.class, intent);
        App.waitFor(() -> true);
        EditText comment = comments.findViewById(R.id.new_comment);
        comment.requestFocus();
        type(comment, "Good point about GST.");
        click(comments.findViewById(R.id.button_send));
        App.waitFor(() -> "Posted successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // A second Comments screen on the same intent reloads from the server. One shown row means
        // the posted comment was stored.
        RecyclerView listed = open(Comments.class, intent).findViewById(R.id.list_prep_discussion);
        App.waitFor(() -> shownRows(listed) == 1);
    }

    @Test
    public void askQuestionChecksTheFormThenPostsIt() {
        App.signIn("asha", "secret1");
        AskQuestionActivity ask = open(AskQuestionActivity.class);
        // The talent field is an AutoCompleteTextView whose adapter gets the user's three talents
        // from the server. The form is only tried once those have arrived.
        EditText talent = ask.findViewById(R.id.text_selecttalent), title = ask.findViewById(R.id.text_typeyourquestion),
                detail = ask.findViewById(R.id.text_moredetail);
        App.waitFor(() -> ((android.widget.AutoCompleteTextView) talent).getAdapter() != null
                && ((android.widget.AutoCompleteTextView) talent).getAdapter().getCount() == 3);

        // Each press fails on the first field still invalid: an empty talent, then a short title,
        // then a short detail. Each failure sets an error on that field while the fields before it
        // pass.
        click(ask.findViewById(R.id.button_ask));
        assertNotNull(talent.getError());
        talent.setText("Writing");
        type(title, "Too short a title");
        click(ask.findViewById(R.id.button_ask));
        assertNotNull(title.getError());
        title.setText("Where can a new writer publish a first short story?");
        type(detail, "Only sixty characters, not more.");
        click(ask.findViewById(R.id.button_ask));
        assertNotNull(detail.getError());
        detail.setText("I have written three stories and want readers and feedback before I try magazines.");
        click(ask.findViewById(R.id.button_ask));
        // A valid form posts the question and finishes the screen. The new question is then
        // expected as the first row of the discussions list.
        App.waitFor(ask::isFinishing);

        Dashboard dashboard = discussions("asha", "secret1");
        RecyclerView forums = dashboard.findViewById(R.id.rclForums);
        App.waitFor(() -> rows(forums) > 0);
        assertEquals("Where can a new writer publish a first short story?", text(forums.getChildAt(0), R.id.question));
    }

    @Test
    public void reputationCountsVotesPerTalentAndLeadsToItsForums() throws InterruptedException {
        App.signIn("asha", "secret1");
        Dashboard dashboard = discussions("asha", "secret1");
        // The Discussions tab holds a ViewPager, and page 1 shows the reputation list. The wait
        // lasts until that list exists and has rows.
        Fragment pager = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        ((android.support.v4.view.ViewPager) pager.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        App.waitFor(() -> dashboard.findViewById(R.id.reputation_data) != null
                && rows((RecyclerView) dashboard.findViewById(R.id.reputation_data)) > 0);
        RecyclerView talents = dashboard.findViewById(R.id.reputation_data);
        // Scrolls repeatedly, with real sleeps, so that any further page requests get their
        // answers. The count afterwards shows that paging adds no talent twice.
        for (int k = 0; k < 5; k++) {
            talents.scrollBy(0, 10000);
            Thread.sleep(50);
            App.waitFor(() -> true);
        }
        assertEquals("each of her three talents once", 3, shownRows(talents));
        talents.scrollToPosition(0);
        App.waitFor(() -> true);
        assertEquals("Java", text(talents.getChildAt(0), R.id.text_talent));
        // Votes are totalled per talent and shown as points, and the first talent must read 10
        // Points.
        assertEquals("10 Points", text(talents.getChildAt(0), R.id.text_point));

        click(talents.getChildAt(0));
        Intent details = App.nextStarted();
        assertEquals(ReputationDetails.class.getName(), details.getComponent().getClassName());
        // App.open builds the class named in the intent with the same extras, as the system would.
        ReputationDetails screen = (ReputationDetails) App.open(details);
        RecyclerView forums = screen.findViewById(R.id.rclForums);
        App.waitFor(() -> rows(forums) == 3);
        click(forums.getChildAt(0));
        // Each row carries its forum id, and the first must open forum 1. The board button must
        // just finish the screen.
        assertEquals(1, App.nextStarted().getIntExtra("forumid", 0));
        click(screen.findViewById(R.id.btn_reputation_board));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forumScreensWithNoNetworkSaySoAndStopLoading() {
        // Signing in happens before the server stops. Inside offline, every screen must stop its
        // spinner and show the error toast. ShadowToast.reset before each screen clears the last
        // toast, so awaitError can't match a stale one.
        App.signIn("asha", "secret1");
        App.offline(() -> {
            Dashboard dashboard = tabWithNoNetwork(3, R.id.all_discussion_progress);
            // The reputation page on the same tab fails too, and its progress view must also stop
            // loading.
            App.waitFor(() -> !loading(dashboard.findViewById(R.id.reputation_progress)));

            ShadowToast.reset();
            Discussion discussion = open(Discussion.class, new Intent().putExtra("forumid", 1));
            awaitError();
            assertFalse(loading(discussion.findViewById(R.id.discussion_progressActivity)));
            ShadowToast.reset();
            Comments comments = open(Comments.class, new Intent().putExtra("Answer_id", 2).putExtra("Total_comment", "0"));
            awaitError();
            assertFalse(loading(comments.findViewById(R.id.discussion_progressActivity)));
            ShadowToast.reset();
            // ReputationDetails reads its talent from a JSON string extra named obj.
            ReputationDetails details = open(ReputationDetails.class, new Intent().putExtra("obj", "{\"TalentID\":1,\"Talent\":\"Java\"}"));
            awaitError();
            assertFalse(loading(details.findViewById(R.id.activity_reputation_details)));
        });
    }
}
