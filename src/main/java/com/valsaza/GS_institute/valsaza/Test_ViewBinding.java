/*
 * Fills the six view fields of a Test fragment from source when constructed, and clears them in
 * unbind. Every lookup is required, so each id must exist in the layout with the stated class, or
 * construction fails.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class Test_ViewBinding<T extends Test> implements Unbinder {
  protected T target;

  public Test_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.yTests_container = finder.findRequiredViewAsType(source, R.id.yTests_container, "field 'yTests_container'", LinearLayout.class);
    target.RecommenedTestContainer = finder.findRequiredViewAsType(source, R.id.RecommenedTestContainer, "field 'RecommenedTestContainer'", LinearLayout.class);
    // The field ParentTestContainer is bound to the view whose id is TestContainer; the field name
    // and the id name differ.
    target.ParentTestContainer = finder.findRequiredViewAsType(source, R.id.TestContainer, "field 'ParentTestContainer'", LinearLayout.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.test_progress, "field 'progressActivity'", ProgressActivity.class);
    target.ytestlayout = finder.findRequiredViewAsType(source, R.id.test_layout, "field 'ytestlayout'", LinearLayout.class);
    target.searchTest = finder.findRequiredViewAsType(source, R.id.search_test, "field 'searchTest'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yTests_container = null;
    target.RecommenedTestContainer = null;
    target.ParentTestContainer = null;
    target.progressActivity = null;
    target.ytestlayout = null;
    target.searchTest = null;

    this.target = null;
  }
}
