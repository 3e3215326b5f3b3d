package com.valsaza.GS_institute;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the job tests: the stub server, a fresh app for each test, and the host's moves. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        App.server();
    }

    @Before
    public void freshApp() {
        App.reset();
    }

    /** Lets answers still on their way arrive within the test that asked for them. */
    @After
    public void drain() throws InterruptedException {
        for (int k = 0; k < 15; k++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /** The class name of the next screen the app asks for. */
    static String started() {
        return App.awaitStarted().getComponent().getClassName();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static void click(View view) {
        view.performClick();
        App.waitFor(() -> true);
    }

    /** The list's rows of the app's own item type (not spinners in its footer). */
    static int items(android.support.v7.widget.RecyclerView list) {
        int items = 0;
        for (int k = 0; list.getAdapter() != null && k < list.getAdapter().getItemCount(); k++)
            if (list.getAdapter().getItemViewType(k) == R.id.prep_forum_item_id)
                items++;
        return items;
    }

    /** The list's rows other than the spinner shown while a page loads. */
    static int shownRows(android.support.v7.widget.RecyclerView list) {
        int spinner = new com.mikepenz.fastadapter_extensions.items.ProgressItem().getType(), count = 0;
        for (int k = 0; list.getAdapter() != null && k < list.getAdapter().getItemCount(); k++)
            if (list.getAdapter().getItemViewType(k) != spinner)
                count++;
        return count;
    }

    /** Scrolls the list down until it holds the given number of rows, as a user reading on would. */
    static void scrollUntil(android.support.v7.widget.RecyclerView list, int rows) {
        App.waitFor(() -> {
            list.scrollBy(0, 10000);
            return shownRows(list) >= rows;
        });
    }

    /** Types into a field, which opens empty. */
    static void type(android.widget.EditText field, String text) {
        org.junit.Assert.assertEquals("", field.getText().toString());
        field.setText(text);
    }

    /** Whether a progress view still shows its spinner in place of its content. */
    static boolean loading(View progress) {
        android.view.ViewGroup group = (android.view.ViewGroup) progress;
        View last = group.getChildAt(group.getChildCount() - 1);
        return last instanceof android.widget.ProgressBar && last.getVisibility() == View.VISIBLE;
    }

    /** Opens the youth dashboard on a tab with no network: the tab stops loading and says so. */
    static com.valsaza.GS_institute.valsaza.Dashboard tabWithNoNetwork(int tab, int progress) {
        com.valsaza.GS_institute.valsaza.Dashboard dashboard = open(com.valsaza.GS_institute.valsaza.Dashboard.class);
        ((com.ashokvarma.bottomnavigation.BottomNavigationBar) dashboard.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        App.waitFor(() -> dashboard.findViewById(progress) != null && !loading(dashboard.findViewById(progress)));
        awaitError();
        return dashboard;
    }

    /** Waits for the app to say that something went wrong. */
    static void awaitError() {
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_occured);
        App.waitFor(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
