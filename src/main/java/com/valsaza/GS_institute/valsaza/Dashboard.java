/*
 * Builds the main screen once in onCreate: the toolbar becomes the action bar, Home fills the
 * fragment container, and the bottom bar's listener replaces that fragment on every tab selection.
 * The options menu is handed to the NotificationManager singleton, which is then asked for the
 * counts. The notification item shows NotificationFragment in the same container, and the comment
 * item opens WorkMailActivity. Every switch goes through loadFragment, so the container holds one
 * fragment at a time.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.fragments.NotificationFragment;
import com.valsaza.GS_institute.valsaza.manager.NotificationManager;

/**
 * Youth main screen: a toolbar with the notification and message counts, and a four-tab bottom
 * bar that swaps Home, Jobs, YTest and Discussions into R.id.fragment_place.
 */
public class Dashboard extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Home is shown before the bar is set up, so the container is filled even if no tab event
        // fires.
        loadFragment(new Home());
        BottomNavigationBar bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setBarBackgroundColor(R.color.colorPrimary);
        bottomNavigationBar.setActiveColor(R.color.white);
        // Items take positions 0 Home, 1 Jobs, 2 YTest and 3 Discussions. onTabSelected relies on
        // these positions, so reordering the items needs the same change there.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_home_normal, "Home"))
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_job_normal, "Jobs"))
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_test_normal, "YTest"))
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_forum_normal, "Discussions"))
                .initialise();
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Each selection builds a new fragment, so the earlier state of a tab is not kept;
                // positions outside 0 to 3 do nothing.
                if (position == 0)
                    loadFragment(new Home());
                else if (position == 1)
                    loadFragment(new JobsFragment());
                else if (position == 2)
                    loadFragment(new Test());
                else if (position == 3)
                    loadFragment(new Discussions());
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting a tab reloads it with a fresh fragment; for example, tapping Jobs
                // again builds a new JobsFragment.
                onTabSelected(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        // The menu is handed over before the counts are requested, so the manager already holds it
        // when it fetches them.
        NotificationManager.getInstance().setMenu(menu);
        NotificationManager.getInstance().getNotificationsAndMessagesCount();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_notification) {
            // The notification list replaces whatever tab is showing, while the bottom bar keeps
            // its selected tab.
            loadFragment(new NotificationFragment());
            NotificationManager.getInstance().handleNotificationButtonClicked();
        } else if (id == R.id.action_comment) {
            startActivity(new Intent(this, WorkMailActivity.class));
        }
        // Every item, including the two handled here, is still passed on to super.
        return super.onOptionsItemSelected(item);
    }

    public void loadFragment(Fragment fragment) {
        // Uses replace without addToBackStack, so back leaves the activity instead of returning to
        // an earlier tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_place, fragment).commit();
    }
}
