/*
 * Robolectric tests of the mock test flow. The rules screen starts a timed test, chosen answers
 * are saved to the server, submitting leads to a scored review, and the ranking tab orders users
 * by score. begin, question, choose and submit drive MockTestActivity2 as a user would. Tests wait
 * on asynchronous loads with App.waitFor or move the main looper's clock forward with
 * ShadowLooper. Plan limits are checked in the screens and also directly against the PrepService
 * endpoints. The last test covers the comment thread on a prep answer.
 */
package com.valsaza.GS_institute;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.network.model.request.PushAnswer;
import com.valsaza.GS_institute.ui.forum.CommentsActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.quiz.MockTestActivity2;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.ui.quiz.ReviewTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MockTestTest extends AppTest {

    /** Opens a subject's mock test as its rules screen does, and waits for the questions. */
    private static MockTestActivity2 begin(int subject) {
        // show only starts the rules screen, so the test opens the awaited intent itself and
        // clicks start, which in turn starts the test screen that is opened the same way.
        MockTestRulesActivity.show(RuntimeEnvironment.getApplication(), subject);
        click(App.open(App.awaitStarted()).findViewById(R.id.btn_start_mock_test));
        MockTestActivity2 test = (MockTestActivity2) App.open(App.awaitStarted());
        // At least one laid-out child means the questions have loaded.
        App.waitFor(() -> ((RecyclerView) test.findViewById(R.id.mocktest_recycler_view)).getChildCount() > 0);
        return test;
    }

    private static View question(MockTestActivity2 test, int position) {
        RecyclerView list = test.findViewById(R.id.mocktest_recycler_view);
        // RecyclerView keeps views only for rows on screen, so the row is scrolled into view and
        // the test waits until a holder exists for that adapter position.
        list.scrollToPosition(position);
        App.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void choose(MockTestActivity2 test, int position, int option) {
        // option is a 0-based index into the four option layouts, so 1 picks the second option.
        int[] options = {R.id.option1_layout, R.id.option2_layout, R.id.option3_layout, R.id.option4_layout};
        click(question(test, position).findViewById(options[option]));
        App.waitFor(() -> true);
        // Moving the main looper on by a second runs work posted with a delay after the choice.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void submit(MockTestActivity2 test) {
        // Submit opens a confirmation AlertDialog, and its positive button confirms.
        click(test.findViewById(R.id.btn_submit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void takingTheTestSavesAnswersAndTheServerScoresIt() {
        App.signIn("ravi", "secret2");
        MockTestActivity2 test = begin(1);
        assertEquals("Mathematics", text(test.getWindow().getDecorView(), R.id.txt_title));
        // The remaining time must read 00:2x:xx or 00:3x:xx, which means 20 to 39 minutes; for
        // example, 00:29:58 matches.
        App.waitFor(() -> text(test.getWindow().getDecorView(), R.id.txt_total_time).matches("00:[23]\\d:\\d\\d"));

        // Question 0 is answered twice, so its last choice, option 0, is the one saved. The review
        // then shows it as the single correct answer behind the score of 1.
        choose(test, 0, 1);
        choose(test, 0, 0);
        choose(test, 1, 2);
        // The review mark toggles: the first click marks the question and the second unmarks it,
        // each with its own toast.
        click(question(test, 2).findViewById(R.id.image_mark_for_review));
        assertEquals("Question Mark For Review", ShadowToast.getTextOfLatestToast());
        click(question(test, 2).findViewById(R.id.image_mark_for_review));
        assertEquals("Question Unmark For Review", ShadowToast.getTextOfLatestToast());

        // Back shows a quit dialog instead of leaving; dismissing it keeps the test running.
        test.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.dismiss();

        submit(test);
        Intent review = App.awaitStarted();
        assertEquals(ReviewTestActivity.class.getName(), review.getComponent().getClassName());
        ReviewTestActivity screen = (ReviewTestActivity) App.open(review);
        App.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.txt_score).startsWith("Mathematics"));
        assertEquals("Mathematics: 1", text(screen.getWindow().getDecorView(), R.id.txt_score));
        RecyclerView answers = screen.findViewById(R.id.review_recycler_view);
        App.waitFor(() -> answers.getChildCount() == 4);
        // Each row compares the saved answer with the correct one, and '-' marks the third
        // question, which was left unanswered.
        assertEquals("Your answer: 14. Correct: 14", text(answers.getChildAt(0), R.id.row_subtitle));
        assertEquals("Your answer: 18. Correct: 16", text(answers.getChildAt(1), R.id.row_subtitle));
        assertEquals("Your answer: -. Correct: 18", text(answers.getChildAt(2), R.id.row_subtitle));

        // Starting a finished subject again is refused with a toast and sends the user to
        // ReviewTestActivity.
        MockTestActivity2.show(RuntimeEnvironment.getApplication(), 1);
        App.open(App.awaitStarted());
        App.waitFor(() -> "You have already finished this test".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ReviewTestActivity.class.getName(), started());
    }

    @Test
    public void aTestBeyondThePlanIsRefused() throws java.io.IOException {
        // The user id is kept for the direct server calls below.
        long ravi = App.signIn("ravi", "secret2").getUserId();
        // Subject 2 is outside this user's plan, so the screen shows a toast and goes to review
        // instead of starting.
        MockTestActivity2.show(RuntimeEnvironment.getApplication(), 2);
        App.open(App.awaitStarted());
        App.waitFor(() -> "Upgrade your plan to take this test".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ReviewTestActivity.class.getName(), started());

        // The server holds the plan too: a request naming a plan grants none, and the locked subject stays closed.
        PrepService prep = PrepApi.provideRetrofit();
        okhttp3.RequestBody plan = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"College\":\"other\",\"PrepPlanID\":1}");
        // The post goes through a plain OkHttpClient to BASE_URL, and the response is closed
        // unread because only its effect on the plan matters.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(PrepApi.BASE_URL + "updateeducationdetails/" + ravi).post(plan).build()).execute().close();
        // Every mock-test endpoint for subject 2 must still refuse: the permission check reports
        // not allowed, and the start, question, answer and submit calls return 400.
        assertFalse(prep.canAttemptMockTest(ravi, 2).execute().body().isIsAllow());
        assertEquals(400, prep.StartTest(2, ravi).execute().code());
        assertEquals(400, prep.getAllMockQS(2, ravi).execute().code());
        assertEquals(400, prep.pushAnswer(new PushAnswer(18, 0, 5, ravi, 0, 0)).execute().code());
        assertEquals(400, prep.submitMockTest(2, ravi).execute().code());
    }

    @Test
    public void runningOutOfTimeSubmitsUnlessTheScreenIsGone() {
        App.signIn("meera", "secret3");
        MockTestActivity2.show(RuntimeEnvironment.getApplication(), 3);
        // The screen is built through an ActivityController so it can be destroyed partway through
        // the test.
        ActivityController<MockTestActivity2> left = Robolectric.buildActivity(MockTestActivity2.class, App.awaitStarted()).setup();
        App.waitFor(() -> text(left.get().getWindow().getDecorView(), R.id.txt_total_time).startsWith("00:"));
        left.destroy();
        // Thirty minutes pass on the looper clock after destroy, and nothing may be started, so a
        // timer for a destroyed screen must not submit.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        assertNull(App.nextStarted());

        MockTestActivity2 test = begin(3);
        choose(test, 0, 0);
        // With a live screen, 29 minutes start nothing and the thirtieth submits and opens the
        // review, so the time limit ends between 29 and 30 minutes.
        ShadowLooper.idleMainLooper(29, TimeUnit.MINUTES);
        assertNull(App.nextStarted());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals(ReviewTestActivity.class.getName(), started());
    }

    @Test
    public void anAnswerTheNetworkLosesIsReported() {
        App.signIn("asha", "secret1");
        MockTestActivity2 test = begin(4);
        // One answer is saved while online first. Offline, both changing that answer and answering
        // a new question must report the failure.
        choose(test, 0, 0);
        App.offline(() -> {
            click(question(test, 0).findViewById(R.id.option2_layout));
            awaitError();
            // Clearing toasts lets the second awaitError see a new error instead of the first one.
            ShadowToast.reset();
            click(question(test, 1).findViewById(R.id.option1_layout));
            awaitError();
        });
    }

    @Test
    public void rankingPutsTheHigherScoreFirst() {
        App.signIn("asha", "secret1");
        MockTestActivity2 best = begin(1);
        // This user answers option 0 on the first two questions, while the next user submits
        // without answering.
        choose(best, 0, 0);
        choose(best, 1, 0);
        submit(best);
        App.awaitStarted();
        // App.reset ends the session between users so the next signIn starts from scratch.
        App.reset();
        App.signIn("meera", "secret3");
        submit(begin(1));
        App.awaitStarted();

        App.reset();
        App.signIn("ravi", "secret2");
        DashboardActivity dashboard = open(DashboardActivity.class);
        ViewPager tabs = dashboard.findViewById(R.id.container);
        // Page 3 of the dashboard pager is the ranking tab.
        tabs.setCurrentItem(3);
        App.waitFor(() -> dashboard.findViewById(R.id.ranks_recycler_view) != null
                && ((RecyclerView) dashboard.findViewById(R.id.ranks_recycler_view)).getChildCount() >= 2);
        RecyclerView ranks = dashboard.findViewById(R.id.ranks_recycler_view);
        String first = text(ranks.getChildAt(0), R.id.row_title), last = text(ranks.getChildAt(ranks.getChildCount() - 1), R.id.row_title);
        assertEquals("1. Asha Verma", first);
        // The last row's number must equal the row count, so the submission with no answers ranks
        // last however many other rows exist.
        assertEquals(ranks.getChildCount() + ". Meera Shah", last);
    }

    @Test
    public void prepCommentsListAndTakeANewOne() {
        App.signIn("ravi", "secret2");
        // The extras name answer 1, its author and a comment total passed as a string.
        Intent post = new Intent().putExtra("Answer_id", 1).putExtra("AnswerByName", "Asha Verma").putExtra("Total_comment", "1");
        CommentsActivity comments = open(CommentsActivity.class, post);
        RecyclerView list = comments.findViewById(R.id.list_comments);
        App.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Asha Verma", text(comments.getWindow().getDecorView(), R.id.questionByName));

        // The add button opens a dialog whose text field is found by walking its view tree.
        click(comments.findViewById(R.id.fab_add_comment));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = findEdit(ask);
        text.setText("Agreed, HashMap comes up a lot.");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count rising from 1 to 2 shows the new comment was added to the list.
        App.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    private static EditText findEdit(AlertDialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(k));
                if (found != null)
                    return found;
            }
        return null;
    }
}
