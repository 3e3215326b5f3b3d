/*
 * Robolectric tests of the youth job screens. They cover the dashboard's jobs tab with its
 * swipeable near-by deck, the paged full job list, the detail screen's apply flow, behaviour with
 * no network, and the job row on the home screen. Each test signs a user in through App, opens a
 * screen through the AppTest helpers and polls with App.waitFor until asynchronous loads appear.
 * It then checks views, toasts and the next started intent. The near-by checks depend on the order
 * of cards the backend returns: Java Developer on top, then Graphic Designer, whose detail carries
 * job id 2.
 */
package com.valsaza.GS_institute;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.meetic.shuffle.Shuffle;
import com.valsaza.GS_institute.valsaza.AllJobs;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class JobsTest extends AppTest {

    /**
     * Signs in, opens the dashboard and selects tab index 1, then polls until the near-by deck is
     * on screen. The view found by the job_progress id is returned and used as the root for every
     * later jobs-tab lookup.
     */
    private static View jobsTab() {
        App.signIn("asha", "secret1");
        Dashboard dashboard = open(Dashboard.class);
        ((BottomNavigationBar) dashboard.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // Both checks are needed: findViewById returns null until the tab's layout is inflated,
        // and isShown stays false while any parent is hidden.
        App.waitFor(() -> dashboard.findViewById(R.id.shuffleNear) != null && dashboard.findViewById(R.id.shuffleNear).isShown());
        return dashboard.findViewById(R.id.job_progress);
    }

    private static String cardTitle(Shuffle deck) {
        // With several cards inflated, findViewById returns the first title in tree order, which
        // the tests read as the top card's title.
        return text(deck, R.id.title);
    }

    @Test
    public void jobsTabDealsNearByAndRecommendedJobs() {
        View jobs = jobsTab();
        Shuffle near = jobs.findViewById(R.id.shuffleNear);
        assertEquals("Java Developer", cardTitle(near));
        // Pressing the right button deals the next card, so the title read from the deck moves
        // from Java Developer to Graphic Designer.
        click(jobs.findViewById(R.id.right_button));
        assertEquals("Graphic Designer", cardTitle(near));
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.shuffleRecom).getVisibility());
        // On this tab the recommended deck is visible while the applied-jobs section stays gone.
        assertEquals(View.GONE, jobs.findViewById(R.id.applied_jobs_container).getVisibility());

        // Clicking the current card starts the detail screen; the expected jobId of 2 ties it to
        // the card now on top, and 0 would mean the extra was missing.
        click(near.findViewById(R.id.swipeable_cards_container));
        Intent detail = App.nextStarted();
        assertEquals(JobsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("jobId", 0));

        android.widget.EditText city = jobs.findViewById(R.id.text_location);
        assertEquals("Pune", city.getText().toString());
        // requestFocus has to succeed before typing. The wait with an always-true condition serves
        // only as a pause for queued work before the focus and enabled state are checked.
        assertTrue(city.requestFocus());
        App.waitFor(() -> true);
        assertTrue(city.isFocused() && city.isEnabled());
        city.setText("Mumbai");
        // The insights URL is built from the edited city, so replacing Pune with Mumbai must show
        // up in the EXTRA_URL of the started web view.
        click(jobs.findViewById(R.id.button_jobs_insights));
        assertEquals("https://www.jobs-portal.example/Insights/work-in-Mumbai-for-talents",
                App.nextStarted().getStringExtra(AllWebViewActivity.EXTRA_URL));
        // The search-jobs text opens the full AllJobs list.
        click(jobs.findViewById(R.id.txt_search_jobs));
        assertEquals(AllJobs.class.getName(), started());
    }

    @Test
    public void allJobsPagesTwentyAtATimeUntilAnEmptyPage() {
        App.signIn("asha", "secret1");
        RecyclerView list = open(AllJobs.class).findViewById(R.id.all_jobs);
        // The first page holds 20 jobs.
        App.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Reaching 25 means the second page is shorter than 20. The three 10000-pixel scrolls
        // afterwards hit the end again, and the count staying at 25 shows that an empty page ends
        // paging without adding or repeating rows.
        scrollUntil(list, 25);
        for (int k = 0; k < 3; k++)
            list.scrollBy(0, 10000);
        App.waitFor(() -> true);
        assertEquals(25, items(list));
    }

    @Test
    public void applyingTurnsTheButtonAndASecondApplyIsRefused() {
        App.signIn("asha", "secret1");
        JobsDetailActivity detail = open(JobsDetailActivity.class, new Intent().putExtra("jobId", 4));
        Button apply = detail.findViewById(R.id.apply_job);
        // Waiting for job 4's name shows its detail call has finished before the button label is
        // read.
        App.waitFor(() -> "Accounts Assistant".equals(text(detail.getWindow().getDecorView(), R.id.job_name)));
        assertEquals(detail.getString(R.string.applyNow), apply.getText().toString());

        // Applying changes the label to the applied string and shows the success toast.
        click(apply);
        App.waitFor(() -> detail.getString(R.string.applied).equals(apply.getText().toString()));
        assertEquals("Job applied successfully", ShadowToast.getTextOfLatestToast());

        // A fresh screen for the same job must get the applied state at load, so its label already
        // reads applied.
        JobsDetailActivity again = open(JobsDetailActivity.class, new Intent().putExtra("jobId", 4));
        App.waitFor(() -> again.getString(R.string.applied).equals(((Button) again.findViewById(R.id.apply_job)).getText().toString()));
        // applyJob is called directly with a null view, bypassing the button, so the refusal toast
        // has to come from the server's duplicate check.
        again.applyJob("4", null);
        App.waitFor(() -> "You have already applied for this Job".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void jobScreensWithNoNetworkSaySoAndStopLoading() {
        App.signIn("asha", "secret1");
        // Inside App.offline each screen must report the error awaited by awaitError and then drop
        // its loading indicator.
        App.offline(() -> {
            tabWithNoNetwork(1, R.id.job_progress);
            // Toasts are cleared between screens so an earlier error toast cannot satisfy the next
            // awaitError.
            ShadowToast.reset();
            AllJobs all = open(AllJobs.class);
            awaitError();
            assertFalse(loading(all.findViewById(R.id.activity_all_jobs)));
            ShadowToast.reset();
            JobsDetailActivity detail = open(JobsDetailActivity.class, new Intent().putExtra("jobId", 4));
            awaitError();
            // The detail screen shows loading with a progress dialog rather than a view, so the
            // check is made on the latest dialog.
            assertFalse(org.robolectric.shadows.ShadowProgressDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void homeJobRowOpensTheJob() {
        App.signIn("asha", "secret1");
        Dashboard dashboard = open(Dashboard.class);
        RecyclerView jobs = dashboard.findViewById(R.id.job_recycler_view);
        // Rows arrive asynchronously; both an adapter and at least one laid-out child are needed
        // before getChildAt(0) returns a row.
        App.waitFor(() -> jobs.getAdapter() != null && jobs.getChildCount() > 0);
        click(jobs.getChildAt(0).findViewById(R.id.txt_view_job_details));
        Intent detail = App.nextStarted();
        assertEquals(JobsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Any non-zero id passes, since 0 is the default for a missing extra.
        assertNotEquals(0, detail.getIntExtra("jobId", 0));
    }
}
