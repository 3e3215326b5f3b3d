/*
 * Covers the youth Dashboard and its Home tab. It tests tab switching and the notification menu,
 * the sections Home fills from the server, and the screen each tap on Home opens. It also checks
 * the cards hidden for a user with nothing to match, offline behaviour, and posting a comment on a
 * story. Assertions read whichever fragment the dashboard last put into its fragment_place
 * container, so they follow tab and menu changes. Posting tests reopen the screen to check what
 * the server stored.
 */
package com.valsaza.GS_institute;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valsaza.GS_institute.valsaza.AllJobs;
import com.valsaza.GS_institute.valsaza.CourseWebView;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.Discussion;
import com.valsaza.GS_institute.valsaza.Discussions;
import com.valsaza.GS_institute.valsaza.Home;
import com.valsaza.GS_institute.valsaza.JobsFragment;
import com.valsaza.GS_institute.valsaza.Test;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.activities.BlogDetailActivity;
import com.valsaza.GS_institute.valsaza.activities.CommentsBlogs;

import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    /**
     * The fragment now in the dashboard's content container; tab and menu handlers replace it
     * there.
     */
    private static Fragment shown(Dashboard dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
    }

    /** Opens the youth dashboard for a user and waits for Home to fill. */
    private static Dashboard home(String user, String password) {
        App.signIn(user, password);
        Dashboard dashboard = open(Dashboard.class);
        // Either view being shown counts as Home being filled. A user with no matching forum has
        // the forum card hidden, so the company frame is the other sign.
        App.waitFor(() -> shown(dashboard).getView().findViewById(R.id.home_progress).findViewById(R.id.forum_cardview).isShown()
                || shown(dashboard).getView().findViewById(R.id.frame_layout_company).isShown());
        return dashboard;
    }

    @org.junit.Test
    public void dashboardOpensOnHomeAndSwitchesTabs() {
        App.signIn("asha", "secret1");
        Dashboard dashboard = open(Dashboard.class);
        assertTrue(shown(dashboard) instanceof Home);
        BottomNavigationBar tabs = dashboard.findViewById(R.id.bottom_navigation_bar);
        // Tabs are selected as (tab + 1) % 4: tab 0 selects 1 for Jobs, then 2 for Test, then 3
        // for Discussions, and finally 3 + 1 wraps to 0, back to Home.
        Class<?>[] expected = {JobsFragment.class, Test.class, Discussions.class, Home.class};
        for (int tab = 0; tab < expected.length; tab++) {
            tabs.selectTab((tab + 1) % 4);
            App.waitFor(() -> true);
            assertEquals(expected[tab], shown(dashboard).getClass());
        }
        // The notification action is invoked through onOptionsItemSelected with the toolbar's menu
        // item, not a click. It must replace the content with NotificationFragment.
        dashboard.onOptionsItemSelected(((android.support.v7.widget.Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notification));
        App.waitFor(() -> true);
        assertTrue(shown(dashboard) instanceof com.valsaza.GS_institute.valsaza.fragments.NotificationFragment);
        // Home's tab is still the selected one after the notification fragment took over. Clicking
        // its item view therefore exercises re-selecting the current tab, which must bring Home
        // back.
        click(((android.view.ViewGroup) tabs.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(0));
        assertTrue(shown(dashboard) instanceof Home);
    }

    @org.junit.Test
    public void homeFillsItsSectionsAndEachTapOpensItsScreen() {
        View home = shown(home("asha", "secret1")).getView();
        // For this user, Home must show the matching forum question, the story title and at least
        // one job.
        assertEquals("Which tools should a beginner designer learn first and why?", text(home, R.id.question));
        assertEquals("Five questions every fresher is asked", text(home, R.id.title));
        RecyclerView jobs = home.findViewById(R.id.job_recycler_view);
        assertTrue(jobs.getAdapter().getItemCount() > 0);

        // The question card must open Discussion for forum 2.
        click(home.findViewById(R.id.quesion_back));
        Intent discussion = App.nextStarted();
        assertEquals(Discussion.class.getName(), discussion.getComponent().getClassName());
        assertEquals(2, discussion.getIntExtra("forumid", 0));

        click(home.findViewById(R.id.btn_comment));
        // Advances the looper's clock by 200 ms, which plain idling doesn't do, so that a start
        // posted with a delay can run.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(BlogDetailActivity.class.getName(), started());

        // The first course row must carry its course page in AllWebViewActivity's URL extra. The
        // view-all link must open CourseWebView, and the all-jobs link AllJobs.
        click(((LinearLayout) home.findViewById(R.id.course)).getChildAt(0));
        Intent course = App.nextStarted();
        assertEquals("https://www.ed.learnhub.example/Course/1-java-for-beginners", course.getStringExtra(AllWebViewActivity.EXTRA_URL));
        click(home.findViewById(R.id.viewallcourse));
        assertEquals(CourseWebView.class.getName(), started());
        click(home.findViewById(R.id.txt_all_jobs));
        assertEquals(AllJobs.class.getName(), started());
    }

    @org.junit.Test
    public void homeHidesTheForumCardWhenNothingMatches() {
        // A user with no matching forum or job gets both cards set to GONE, not just emptied.
        View home = shown(home("meera", "secret3")).getView();
        assertEquals(View.GONE, home.findViewById(R.id.forum_cardview).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.frame_layout_job).getVisibility());
    }

    @org.junit.Test
    public void youthScreensWithNoNetworkSaySoAndStopLoading() {
        App.signIn("asha", "secret1");
        App.offline(() -> {
            // Offline, Home must stop its spinner. A story comment then fails to post, the submit
            // button must be enabled again, and the screen must stay open.
            Dashboard dashboard = open(Dashboard.class);
            App.waitFor(() -> !loading(dashboard.findViewById(R.id.home_progress)));

            CommentsBlogs write = open(CommentsBlogs.class, new Intent().putExtra("yStoryId", 2).putExtra("yStoryCat", "Career"));
            type(write.findViewById(R.id.et_add_blog_comment), "Great tips, thanks");
            click(write.findViewById(R.id.btn_submit));
            App.waitFor(() -> write.findViewById(R.id.btn_submit).isEnabled());
            assertFalse(write.isFinishing());
        });
    }

    @org.junit.Test
    public void storyCommentIsStoredAndListed() {
        App.signIn("asha", "secret1");
        // BlogDetailActivity reads the story from a JSON extra. Its comment count is taken before
        // posting, so the final check works whatever comments the seed data holds.
        Intent story = new Intent().putExtra("obj", "{\"ID\":2,\"Category\":\"Career\",\"Title\":\"Five questions\",\"Description\":\"Text\",\"Pic\":\"\"}");
        RecyclerView comments = open(BlogDetailActivity.class, story).findViewById(R.id.comment_recyclerview);
        App.waitFor(() -> true);
        int before = comments.getAdapter() == null ? 0 : comments.getAdapter().getItemCount();

        CommentsBlogs write = open(CommentsBlogs.class, new Intent().putExtra("yStoryId", 2).putExtra("yStoryCat", "Career"));
        // Submitting with no text must be refused with a toast.
        click(write.findViewById(R.id.btn_submit));
        assertEquals("please add your comment ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(write.findViewById(R.id.et_add_blog_comment), "Great tips, thanks");
        click(write.findViewById(R.id.btn_submit));
        App.waitFor(write::isFinishing);

        // Reopening the story reloads its comments, which must now number one more than before.
        RecyclerView again = open(BlogDetailActivity.class, story).findViewById(R.id.comment_recyclerview);
        App.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == before + 1);
    }
}
