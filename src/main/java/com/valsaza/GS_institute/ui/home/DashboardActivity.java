/*
 * Hosts the four-page prep dashboard: a tab strip bound to a pager whose adapter builds the
 * practise, mock-test, reports and ranking pages, plus a side drawer opened from the action bar's
 * home button. The drawer's items change the exam, invite friends, switch to the youth side by
 * writing a preference, or log out by clearing the stored user and restarting the task at login.
 * show() is the entry point; with newTask set, the dashboard becomes the only screen in its task.
 */
package com.valsaza.GS_institute.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.LoginActivity;

import butterknife.ButterKnife;

/** The prep main screen for the selected exam: practise, mock tests, reports and ranking. */
public class DashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    TabLayout tabs;
    ViewPager container;
    NavigationView navView;
    DrawerLayout drawerLayout;

    /**
     * With newTask true, the new-task and clear-task flags drop every screen already in the task,
     * so back from the dashboard leaves the app instead of returning to the screen that opened it.
     */
    public static void show(Context context, boolean newTask) {
        Intent intent = new Intent(context, DashboardActivity.class);
        if (newTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prep_dashboard);
        ButterKnife.bind(this);
        // The title is the selected category's name; with no category stored, the layout's default
        // title stays.
        if (mUserManager.getCategory() != null)
            setTitle(mUserManager.getCategory().getCategory());
        // The order here must match getItem's cases: 0 practise, 1 mock tests, 2 reports, 3
        // ranking. Its length also sets the page count, so adding a page means adding both a title
        // and a case.
        final int[] titles = {R.string.practise, R.string.mock_tests, R.string.reports, R.string.ranking};
        container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new PractiseFragment();
                    case 1:
                        return new MockTestFragment();
                    case 2:
                        return new ReportsFragment();
                    // The default branch serves position 3, the last of the four pages.
                    default:
                        return new RankingFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // position indexes titles directly, so only positions below titles.length are
                // valid, which getCount guarantees.
                return getString(titles[position]);
            }
        });
        // The tabs take their labels from getPageTitle and stay in step with the pager's current
        // page.
        tabs.setupWithViewPager(container);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState runs after the listener is added so the toggle's icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here the home button opens the drawer rather than navigating up.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.change_exam) {
            ChooseExamActivity.show(this);
        } else if (id == R.id.invite_friends) {
            startActivity(new Intent(this, InviteFriendActivity.class));
        } else if (id == R.id.switch_youth) {
            // "Youth" is stored under the same key where LoginActivity stores "Prep", so this key
            // records which side the user chose last.
            getSharedPreferences("MyPref", MODE_PRIVATE).edit().putString("userWantsPrepOrYouth", "Youth").apply();
            startActivity(new Intent(this, Dashboard.class));
            finish();
        } else if (id == R.id.log_out) {
            // The user is cleared before login starts; the flags then remove every screen, so back
            // cannot return here.
            mUserManager.setUser(null);
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
        // The drawer closes for every item, including ones not matched above, and returning true
        // marks the item handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
