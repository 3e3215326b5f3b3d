/*
 * Exercises the skill-test screens: the dashboard's test tab, the all-tests list, a category's
 * tests with their bottom sheet, practice and scored tests, the score screen with its rating and
 * education prompts, and opinions and comments on a question. `question` waits until the question
 * layout is visible with four options and returns the question text. `answer` clicks the first
 * option for a right answer or the second for a wrong one, waits for the result and advances the
 * main looper one second. `next` clears the old options before pressing Next, so the following
 * `question` call waits for fresh ones. Each test signs in as a particular user, because scores,
 * ranks and prompts depend on that user's stored history.
 */
package com.valsaza.GS_institute;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valsaza.GS_institute.ui.startup.UpdateEducation;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.MyBottomSheetDialogFragment;
import com.valsaza.GS_institute.valsaza.activities.AllTestsActivity;
import com.valsaza.GS_institute.valsaza.activities.PracticeTest;
import com.valsaza.GS_institute.valsaza.activities.Rating;
import com.valsaza.GS_institute.valsaza.activities.ScoresActivity;
import com.valsaza.GS_institute.valsaza.activities.TestCategories;
import com.valsaza.GS_institute.valsaza.activities.TestsActivity;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.TestSubCategories;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SkillTestsTest extends AppTest {

    /**
     * Test identity as JSON: it is sent as the "Badatest" string extra, and also parsed by Gson
     * into a TestSubCategory for the score screen.
     */
    private static final String QUANT = "{\"testid\":1,\"testname\":\"Quantitative Aptitude\"}";

    private static Intent test(String json) {
        // No component is set; callers either pass the class to `open` or add it with `setClass`,
        // as `leavingATimedQuestionStopsItsClock` does.
        return new Intent().putExtra("Badatest", json);
    }

    private static LinearLayout options(android.app.Activity screen) {
        return screen.findViewById(R.id.optionsParent);
    }

    /** Waits for the next question and returns its text. */
    private static String question(android.app.Activity screen) {
        // Requires exactly four option views, so a question with any other number of options never
        // satisfies the wait.
        App.waitFor(() -> screen.findViewById(R.id.rlParentLayout).getVisibility() == View.VISIBLE && options(screen).getChildCount() == 4);
        return text(screen.getWindow().getDecorView(), R.id.questionText);
    }

    private static void answer(TestsActivity test, boolean right) {
        question(test);
        LinearLayout options = options(test);
        // the stored data keeps each question's right option first
        click(options.getChildAt(right ? 0 : 1));
        // After a choice, either the Next button is disabled or the bottom layout is shown, and
        // the wait accepts either state.
        App.waitFor(() -> !test.findViewById(R.id.nextButton).isEnabled() || test.findViewById(R.id.bottomLayout).isShown());
        // Advances the main looper clock by one second, so delayed work posted by the click runs
        // before the test continues.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        App.waitFor(() -> true);
    }

    private static void next(TestsActivity test) {
        // Removing the old option views means the next `question` call cannot match the previous
        // question's four options.
        options(test).removeAllViews();
        click(test.findViewById(R.id.nextButton));
    }

    private static MyBottomSheetDialogFragment sheet(android.support.v4.app.FragmentActivity screen) {
        // Returns the first attached MyBottomSheetDialogFragment, or null while none has been
        // added, so callers poll it.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (fragment instanceof MyBottomSheetDialogFragment)
                return (MyBottomSheetDialogFragment) fragment;
        return null;
    }

    @Test
    public void testTabListsTestsByCategory() {
        App.signIn("asha", "secret1");
        Dashboard dashboard = open(Dashboard.class);
        ((BottomNavigationBar) dashboard.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // TestContainer is looked up in every poll because it exists only after the tab's view is
        // built; the server data gives four category rows.
        App.waitFor(() -> dashboard.findViewById(R.id.TestContainer) != null && ((ViewGroup) dashboard.findViewById(R.id.TestContainer)).getChildCount() == 4);
        ViewGroup categories = dashboard.findViewById(R.id.TestContainer);
        assertEquals("Aptitude", text(categories.getChildAt(0), R.id.category_name1));
        // Tapping the second category's test row opens the bottom sheet, which shows that test's
        // name.
        click(categories.getChildAt(1).findViewById(R.id.yTestContainer));
        App.waitFor(() -> sheet(dashboard) != null);
        assertEquals("Quantitative Aptitude", text(sheet(dashboard).getView(), R.id.text_talent));
        click(dashboard.findViewById(R.id.search_test));
        assertEquals(AllTestsActivity.class.getName(), started());
    }

    @Test
    public void testScreensWithNoNetworkSaySoAndStopLoading() {
        App.signIn("asha", "secret1");
        App.offline(() -> {
            // `tabWithNoNetwork` receives the test tab's index and its progress bar id.
            tabWithNoNetwork(2, R.id.test_progress);
            // Toasts are reset between screens so the error checked next comes from the screen
            // just opened.
            ShadowToast.reset();
            TestCategories tests = open(TestCategories.class, new Intent().putExtra("id", 1).putExtra("categorey_name", "Aptitude"));
            awaitError();
            assertFalse(loading(tests.findViewById(R.id.activity_test_categories_progress)));
            ShadowToast.reset();
            open(PracticeTest.class, test(QUANT));
            awaitError();
            // PracticeTest is expected to show its loading as a ProgressDialog, which must be
            // dismissed after the failed load.
            assertFalse(org.robolectric.shadows.ShadowProgressDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void leavingATimedQuestionStopsItsClock() {
        App.signIn("asha", "secret1");
        // The same check runs for both timed screens.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(PracticeTest.class, TestsActivity.class)) {
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> left =
                    Robolectric.buildActivity(screen, test(QUANT).setClass(RuntimeEnvironment.getApplication(), screen)).setup();
            question(left.get());
            left.destroy();
            // The dialog shadow is cleared first, so only a dialog that appears after the destroy
            // counts.
            ShadowDialog.reset();
            // 31 seconds is the span that raises the Time's Up dialog in
            // `practiceRevealsTheRightOptionAndTimesOut`, so a clock left running would show a
            // dialog here.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void allTestsLeadToACategoryAndTheSheetsChoices() {
        App.signIn("asha", "secret1");
        AllTestsActivity all = open(AllTestsActivity.class);
        RecyclerView categories = all.findViewById(R.id.categories_list);
        // The server lists two categories, and the first carries id 1 in its "id" extra.
        App.waitFor(() -> categories.getChildCount() == 2);
        click(categories.getChildAt(0));
        Intent category = App.nextStarted();
        assertEquals(1, category.getIntExtra("id", 0));

        // The captured intent is opened as-is, so the category screen receives exactly the extras
        // the list put on it.
        TestCategories tests = (TestCategories) App.open(category);
        RecyclerView list = tests.findViewById(R.id.test_list);
        App.waitFor(() -> items(list) == 2);
        click(list.getChildAt(0));
        // The sheet fragment may be attached before its view is created, so the wait also needs
        // `getView`.
        App.waitFor(() -> sheet(tests) != null && sheet(tests).getView() != null);
        // Both buttons sit on the same sheet; each click starts one activity, checked before the
        // next click.
        click(sheet(tests).getView().findViewById(R.id.practice));
        assertEquals(PracticeTest.class.getName(), started());
        click(sheet(tests).getView().findViewById(R.id.begin_test));
        assertEquals(TestsActivity.class.getName(), started());
    }

    @Test
    public void practiceRevealsTheRightOptionAndTimesOut() {
        App.signIn("asha", "secret1");
        open(Dashboard.class);
        PracticeTest practice = open(PracticeTest.class, test(QUANT));
        assertEquals("What is 4 × 7?", question(practice));
        // Index 2 is a wrong option, since the first option holds the right answer. After the
        // click and one second, both it and option 0 have white text, so the right answer is shown
        // alongside the wrong pick.
        TextView wrong = (TextView) options(practice).getChildAt(2);
        click(wrong);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(practice.getResources().getColor(R.color.white), wrong.getCurrentTextColor());
        assertEquals(practice.getResources().getColor(R.color.white), ((TextView) options(practice).getChildAt(0)).getCurrentTextColor());

        PracticeTest timed = open(PracticeTest.class, test(QUANT));
        question(timed);
        // With no answer for 31 seconds, the Time's Up dialog appears, and Next then leads to the
        // scored TestsActivity.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        Dialog timesUp = ShadowDialog.getLatestDialog();
        assertEquals("Time's Up", ((TextView) timesUp.findViewById(R.id.dialog_header_text)).getText().toString());
        click(timed.findViewById(R.id.nextButton));
        assertEquals(TestsActivity.class.getName(), started());
    }

    @Test
    public void nextQuestionFollowsTheResultAndTheScoreMovesWithIt() {
        App.signIn("meera", "secret3");
        TestsActivity test = open(TestsActivity.class, test(QUANT));
        // The next question depends on the last result: a right answer leads to one question and a
        // wrong answer to another.
        assertEquals("What is 5 × 10?", question(test));
        answer(test, true);
        next(test);
        assertEquals("What is 6 × 6?", question(test));
        answer(test, false);
        next(test);
        assertEquals("What is 8 × 5?", question(test));

        ScoresActivity scores = open(ScoresActivity.class, scoreIntent());
        App.waitFor(() -> text(scores.getWindow().getDecorView(), R.id.score).startsWith("yScore"));
        // With one win and one loss on this user's record, the score screen must show 1505 and a
        // count of 1 in each column.
        assertEquals("yScore: 1505", text(scores.getWindow().getDecorView(), R.id.score));
        assertEquals("1", text(scores.getWindow().getDecorView(), R.id.win));
        assertEquals("1", text(scores.getWindow().getDecorView(), R.id.lose));
    }

    private static Intent scoreIntent() {
        // The overload of `putExtra` is chosen at compile time, so TestSubCategory must be
        // Parcelable or Serializable for this call to compile.
        return new Intent().putExtra(BusinessObject.class.getName(),
                new com.google.gson.Gson().fromJson(QUANT, TestSubCategories.TestSubCategory.class));
    }

    @Test
    public void tenQuestionsLeadToTheScoreWithItsRanksAndTheEducationCheck() {
        App.signIn("ravi", "secret2");
        TestsActivity test = open(TestsActivity.class, test(QUANT));
        // Ten right answers in a row; after the tenth Next, the test itself starts ScoresActivity.
        for (int k = 0; k < 10; k++) {
            answer(test, true);
            next(test);
        }
        Intent score = App.awaitStarted();
        assertEquals(ScoresActivity.class.getName(), score.getComponent().getClassName());

        ScoresActivity scores = (ScoresActivity) App.open(score);
        App.waitFor(() -> text(scores.getWindow().getDecorView(), R.id.score).startsWith("yScore"));
        assertEquals("10", text(scores.getWindow().getDecorView(), R.id.win));
        // With ten wins, this user is expected to rank first in the world.
        assertEquals("1", text(scores.getWindow().getDecorView(), R.id.world_rank));
        java.util.Map<String, Intent> asked = new java.util.HashMap<>();
        // Every started intent is drained on each poll into a map keyed by class name, until two
        // distinct screens are seen: Rating and UpdateEducation. A repeated class keeps only its
        // latest intent.
        App.waitFor(() -> {
            for (Intent next = App.nextStarted(); next != null; next = App.nextStarted())
                asked.put(next.getComponent().getClassName(), next);
            return asked.size() == 2;
        });
        assertTrue(asked.containsKey(Rating.class.getName()));
        Intent education = asked.get(UpdateEducation.class.getName());

        UpdateEducation update = (UpdateEducation) App.open(education);
        ((EditText) update.findViewById(R.id.et_college)).setText("Mumbai Commerce College");
        // Submitting a college must finish the education screen, so the wait ends only once
        // `isFinishing` is true.
        click(update.findViewById(R.id.btn_sign_up));
        App.waitFor(update::isFinishing);
        // Reopening the same score must start no prompt at all once the education is saved and the
        // rating has already been asked.
        open(ScoresActivity.class, score);
        App.waitFor(() -> true);
        assertEquals(null, App.nextStarted());
    }

    @Test
    public void ratingIsAskedOnTheFirstAndFifthScore() {
        App.signIn("asha", "secret1");
        int asked = 0;
        for (int k = 1; k <= 6; k++) {
            // Each pass builds a new score screen, standing for one more score seen by the same
            // user.
            Robolectric.buildActivity(ScoresActivity.class, scoreIntent()).setup();
            App.waitFor(() -> true);
            for (Intent next = App.nextStarted(); next != null; next = App.nextStarted())
                if (next.getComponent().getClassName().equals(Rating.class.getName()))
                    asked += k;
        }
        assertEquals(1 + 5, asked);
    }

    @Test
    public void opinionsCommentsAndQuittingOnAQuestion() {
        App.signIn("asha", "secret1");
        TestsActivity test = open(TestsActivity.class, test(QUANT));
        answer(test, true);
        click(test.findViewById(R.id.ThumbsUp));
        // Thumbs up is posted to the server, and the test waits for the confirmation toast.
        App.waitFor(() -> "Your opinion was successfully posted.".equals(ShadowToast.getTextOfLatestToast()));

        click(test.findViewById(R.id.comment_button));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        App.waitFor(() -> list.getAdapter() != null);
        // The first row of the comments list holds the input and submit button; after submitting,
        // the dialog must close, and reopening it must show one more item than before.
        int before = list.getAdapter().getItemCount();
        type(list.getChildAt(0).findViewById(R.id.edit_text_answer), "Nice one");
        click(list.getChildAt(0).findViewById(R.id.submit_button));
        App.waitFor(() -> !comments.isShowing());
        click(test.findViewById(R.id.comment_button));
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        App.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == before + 1);
        ShadowDialog.getLatestDialog().dismiss();

        // Back does not leave the test directly; it shows a quit dialog, and its stop button
        // finishes the activity.
        test.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        click(quit.findViewById(R.id.dialog_button_stop));
        assertTrue(test.isFinishing());
    }
}
