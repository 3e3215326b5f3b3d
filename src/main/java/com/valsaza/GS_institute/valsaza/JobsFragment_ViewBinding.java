/*
 * Fills and clears JobsFragment's fifteen bound view fields. The constructor resolves each
 * resource id against source and assigns the view to the fragment; unbind sets each of those
 * fields to null and drops the target. Ids and classes here must match the fragment's
 * declarations, because findRequiredViewAsType fails when a view is missing or of another class.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meetic.shuffle.Shuffle;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class JobsFragment_ViewBinding<T extends JobsFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  protected T target;

  /**
   * Each lookup is required, so binding a layout that lacks any of these ids makes construction
   * fail, and the quoted name appears in that error.
   */
  public JobsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The fragment reads these fields only after binding returns, so the order of the assignments
    // does not matter to it.
    target.shuffleRecom = finder.findRequiredViewAsType(source, R.id.shuffleRecom, "field 'shuffleRecom'", Shuffle.class);
    target.shuffleNear = finder.findRequiredViewAsType(source, R.id.shuffleNear, "field 'shuffleNear'", Shuffle.class);
    target.applied_jobs = finder.findRequiredViewAsType(source, R.id.applied_job, "field 'applied_jobs'", LinearLayout.class);
    target.applied_jobs_container = finder.findRequiredViewAsType(source, R.id.applied_jobs_container, "field 'applied_jobs_container'", LinearLayout.class);
    target.textLocation = finder.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", EditText.class);
    target.txtNoJob = finder.findRequiredViewAsType(source, R.id.txt_no_job, "field 'txtNoJob'", TextView.class);
    target.txt_search_jobs = finder.findRequiredViewAsType(source, R.id.txt_search_jobs, "field 'txt_search_jobs'", Button.class);
    target.button_jobs_insights = finder.findRequiredViewAsType(source, R.id.button_jobs_insights, "field 'button_jobs_insights'", Button.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.job_progress, "field 'progressActivity'", ProgressActivity.class);
    target.rightButton = finder.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", ImageButton.class);
    target.leftButton = finder.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", ImageButton.class);
    target.rightButtonRecom = finder.findRequiredViewAsType(source, R.id.right_buttonrecom, "field 'rightButtonRecom'", ImageButton.class);
    target.leftButtonRecom = finder.findRequiredViewAsType(source, R.id.left_buttonrecom, "field 'leftButtonRecom'", ImageButton.class);
    target.relativeRecom = finder.findRequiredViewAsType(source, R.id.relativerecom, "field 'relativeRecom'", RelativeLayout.class);
    target.relativeNear = finder.findRequiredViewAsType(source, R.id.relativenear, "field 'relativeNear'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Any fragment code that reads these view fields must run before this point, because from here
    // on they are null.
    target.shuffleRecom = null;
    target.shuffleNear = null;
    target.applied_jobs = null;
    target.applied_jobs_container = null;
    target.textLocation = null;
    target.txtNoJob = null;
    target.txt_search_jobs = null;
    target.button_jobs_insights = null;
    target.progressActivity = null;
    target.rightButton = null;
    target.leftButton = null;
    target.rightButtonRecom = null;
    target.leftButtonRecom = null;
    target.relativeRecom = null;
    target.relativeNear = null;

    // Cleared last so the guard above rejects any repeat call.
    this.target = null;
  }
}
