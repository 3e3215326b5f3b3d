/*
 * Looks up the dashboard's tabs, pager, navigation view and drawer by id in the source and assigns
 * them to the activity's fields; unbind() reverses this once.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class DashboardActivity_ViewBinding<T extends DashboardActivity> implements Unbinder {
  protected T target;

  public DashboardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is optional, so a view missing from the layout leaves its field null instead of
    // throwing, and callers must null-check.
    target.tabs = finder.findOptionalViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.container = finder.findOptionalViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.navView = finder.findOptionalViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = finder.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.container = null;
    target.navView = null;
    target.drawerLayout = null;

    // Dropping the reference releases the activity and marks this binding as spent.
    this.target = null;
  }
}
