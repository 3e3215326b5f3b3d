/*
 * Hosts the company-side screens inside a toolbar, a navigation drawer and a four-tab bottom
 * navigation bar. Each tab tap builds a new fragment and swaps it into R.id.fragment_place through
 * loadFragment, and the screen starts on the company home fragment. The drawer menu and the
 * options menu only launch other activities. The back button closes an open drawer before it
 * leaves the activity.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.valsaza.GS_institute.R;

public class HomeScreenCompany extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the most recently created tab fragment; each tab selection replaces it with a new
     * instance.
     */
    Fragment fr;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen_company);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fr = new CompanyHomeFragment();
        // The home fragment is loaded directly so content appears before any tab is tapped.
        loadFragment(fr, "");
        BottomNavigationBar bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        // Both colours are passed as resource ids.
        bottomNavigationBar.setBarBackgroundColor(R.color.colorPrimary);
        bottomNavigationBar.setActiveColor(R.color.white);

        // The order of these addItem calls fixes the positions 0 to 3 that onTabSelected compares
        // against.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_home_normal, "Home"))
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_job_normal, "Jobs"))
                .addItem(new BottomNavigationItem(R.drawable.assets_01_ic_test_normal, "YTest"))
                .addItem(new BottomNavigationItem(R.drawable.assets_ic_find_talent_normal, "Find Talent"))
                .initialise();
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Every selection creates a fresh fragment, so a tab's previous state is not
                // reused; reselecting the current tab does nothing.
                if (position == 0) {
                    fr = new CompanyHomeFragment();
                    loadFragment(fr, "");
                } else if (position == 1) {
                    fr = new CompanyJobFragment();
                    loadFragment(fr, "");
                } else if (position == 2) {
                    fr = new CompanyTestFragment();
                    loadFragment(fr, "");
                } else if (position == 3) {
                    fr = new CompanyFindTalentFragment();
                    loadFragment(fr, "");
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button, and syncState makes its
        // icon match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Only these two ids start an activity; every item still falls through to super and
        // returns its result.
        if (id == R.id.action_notification) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.action_comment) {
            startActivity(new Intent(this, WorkMailActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Log out only starts LoginActivity and leaves this activity on the stack, and the
        // yconnect item has no action.
        if (id == R.id.log_out) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (id == R.id.blog) {
            startActivity(new Intent(this, Blog.class));
        } else if (id == R.id.profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.work_mail) {
            startActivity(new Intent(this, WorkMailActivity.class));
        } else if (id == R.id.yconnect) {

        } else if (id == R.id.followers) {
            startActivity(new Intent(this, Course.class));
        }
        // The drawer is closed after any item, and returning true marks the tapped item as
        // selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The tag argument is unused. replace is committed without addToBackStack, so the back button
     * leaves the activity rather than returning to the previous tab, and commit applies the change
     * asynchronously.
     */
    public void loadFragment(Fragment f, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_place, f);
        fragmentTransaction.commit();
    }
}
