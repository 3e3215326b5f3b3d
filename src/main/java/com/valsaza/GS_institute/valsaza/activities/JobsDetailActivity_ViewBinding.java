/*
 * Looks up the eleven views of a JobsDetailActivity in the source, assigns them to its fields and
 * releases them in unbind. Every lookup is required, so the layout must contain each id with a
 * view of the stated type.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class JobsDetailActivity_ViewBinding<T extends JobsDetailActivity> implements Unbinder {
  protected T target;

  public JobsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or mistyped view makes the finder throw, naming the field from the description
    // string, and fields after the failing one stay unset.
    target.CompanyProfile = finder.findRequiredViewAsType(source, R.id.company_profile_pic, "field 'CompanyProfile'", ImageView.class);
    target.JobTittle = finder.findRequiredViewAsType(source, R.id.job_name, "field 'JobTittle'", TextView.class);
    target.JobLocation = finder.findRequiredViewAsType(source, R.id.text_location, "field 'JobLocation'", TextView.class);
    target.JobCity = finder.findRequiredViewAsType(source, R.id.text_city, "field 'JobCity'", TextView.class);
    target.JobExp = finder.findRequiredViewAsType(source, R.id.text_exp, "field 'JobExp'", TextView.class);
    target.JobType = finder.findRequiredViewAsType(source, R.id.text_job_type, "field 'JobType'", TextView.class);
    target.JobDiscription = finder.findRequiredViewAsType(source, R.id.job_discription, "field 'JobDiscription'", TextView.class);
    target.Qualification = finder.findRequiredViewAsType(source, R.id.qualification, "field 'Qualification'", TextView.class);
    target.Talent = finder.findRequiredViewAsType(source, R.id.talent, "field 'Talent'", TextView.class);
    target.Address = finder.findRequiredViewAsType(source, R.id.address, "field 'Address'", TextView.class);
    // The button is bound as a plain Button; its click handler is set by the activity, not here.
    target.BtnApplyJob = finder.findRequiredViewAsType(source, R.id.apply_job, "field 'BtnApplyJob'", Button.class);
  }

  /**
   * Clearing the fields drops references to the views; target is nulled last, so a repeated call
   * throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.CompanyProfile = null;
    target.JobTittle = null;
    target.JobLocation = null;
    target.JobCity = null;
    target.JobExp = null;
    target.JobType = null;
    target.JobDiscription = null;
    target.Qualification = null;
    target.Talent = null;
    target.Address = null;
    target.BtnApplyJob = null;

    this.target = null;
  }
}
