/*
 * Binds a UserProfile's view fields to views found by resource id, and clears them again later.
 * The constructor asks the Finder for each view in source, casts it to the expected widget type
 * and stores it directly on the target. unbind sets every one of those fields back to null and
 * drops the target reference. Construction must come before unbind, and unbind works only once: a
 * second call finds the target already cleared and throws.
 */
package com.valsaza.GS_institute.valsaza.fragments;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

/**
 * Generic over T so that any UserProfile subtype can use the same binding. Because the fields are
 * assigned directly, they must not be private in UserProfile.
 */
public class UserProfile_ViewBinding<T extends UserProfile> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * source is passed unchanged to every lookup, and the Finder decides how to search it for each
   * id.
   */
  public UserProfile_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: if the id is absent from source or the view cannot be cast to the
    // given class, the Finder throws, and the quoted string names the field in that error. A
    // failure partway through leaves the fields assigned before it set on the target.
    target.button_more_summary = finder.findRequiredViewAsType(source, R.id.button_more_summary, "field 'button_more_summary'", Button.class);
    target.summary_detail = finder.findRequiredViewAsType(source, R.id.summary_detail, "field 'summary_detail'", TextView.class);
    target.edit_summary = finder.findRequiredViewAsType(source, R.id.edit_summary, "field 'edit_summary'", Button.class);
    target.edit_work_experience = finder.findRequiredViewAsType(source, R.id.edit_work_experience, "field 'edit_work_experience'", Button.class);
    target.add_work_experience = finder.findRequiredViewAsType(source, R.id.add_work_experience, "field 'add_work_experience'", Button.class);
    target.button_for_more_work_detail = finder.findRequiredViewAsType(source, R.id.button_for_more_work_detail, "field 'button_for_more_work_detail'", Button.class);
    target.time_period1 = finder.findRequiredViewAsType(source, R.id.time_period1, "field 'time_period1'", TextView.class);
    target.company_name = finder.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.job_name = finder.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.key_responsibilities = finder.findRequiredViewAsType(source, R.id.key_responsibilities, "field 'key_responsibilities'", TextView.class);
    target.company_logo = finder.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.edit_project = finder.findRequiredViewAsType(source, R.id.edit_project, "field 'edit_project'", Button.class);
    target.add_project = finder.findRequiredViewAsType(source, R.id.add_project, "field 'add_project'", Button.class);
    target.project_detail = finder.findRequiredViewAsType(source, R.id.project_detail, "field 'project_detail'", TextView.class);
    target.project_link = finder.findRequiredViewAsType(source, R.id.project_link, "field 'project_link'", TextView.class);
    target.duration_of_project = finder.findRequiredViewAsType(source, R.id.duration_of_project, "field 'duration_of_project'", TextView.class);
    target.project_name = finder.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.edit_career_aim = finder.findRequiredViewAsType(source, R.id.edit_career_aim, "field 'edit_career_aim'", Button.class);
    target.career_aim_deatils = finder.findRequiredViewAsType(source, R.id.career_aim_deatils, "field 'career_aim_deatils'", TextView.class);
    target.career_aim_more_deatils = finder.findRequiredViewAsType(source, R.id.career_aim_more_deatils, "field 'career_aim_more_deatils'", Button.class);
    target.add_education_details = finder.findRequiredViewAsType(source, R.id.add_education_details, "field 'add_education_details'", Button.class);
    target.edit_in_course = finder.findRequiredViewAsType(source, R.id.edit_in_course, "field 'edit_in_course'", Button.class);
    target.session = finder.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.college_name = finder.findRequiredViewAsType(source, R.id.college_name, "field 'college_name'", TextView.class);
    target.course_name = finder.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", TextView.class);
    target.college_image = finder.findRequiredViewAsType(source, R.id.college_image, "field 'college_image'", ImageView.class);
    target.edit_personal_details = finder.findRequiredViewAsType(source, R.id.edit_personal_details, "field 'edit_personal_details'", Button.class);
    target.email_id = finder.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", TextView.class);
    target.phone_number = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.gender = finder.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.DOB = finder.findRequiredViewAsType(source, R.id.DOB, "field 'DOB'", TextView.class);
    target.marital_status = finder.findRequiredViewAsType(source, R.id.marital_status, "field 'marital_status'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.pin_code = finder.findRequiredViewAsType(source, R.id.pin_code, "field 'pin_code'", TextView.class);
    // Here the field name differs from the id (summaryCard versus summary_card). The description
    // string follows the field name, so error messages point at the Java field, not the layout id.
    target.summaryCard = finder.findRequiredViewAsType(source, R.id.summary_card, "field 'summaryCard'", CardView.class);
    target.careerAimCard = finder.findRequiredViewAsType(source, R.id.career_aim_card, "field 'careerAimCard'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and all the assignments below use the same reference.
    T target = this.target;
    // Any call after bindings are cleared, including a repeated unbind, throws with this message
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must stay in step with the constructor: a field bound above but not cleared here
    // would keep its view reachable from the target after unbind.
    target.button_more_summary = null;
    target.summary_detail = null;
    target.edit_summary = null;
    target.edit_work_experience = null;
    target.add_work_experience = null;
    target.button_for_more_work_detail = null;
    target.time_period1 = null;
    target.company_name = null;
    target.job_name = null;
    target.key_responsibilities = null;
    target.company_logo = null;
    target.edit_project = null;
    target.add_project = null;
    target.project_detail = null;
    target.project_link = null;
    target.duration_of_project = null;
    target.project_name = null;
    target.edit_career_aim = null;
    target.career_aim_deatils = null;
    target.career_aim_more_deatils = null;
    target.add_education_details = null;
    target.edit_in_course = null;
    target.session = null;
    target.college_name = null;
    target.course_name = null;
    target.college_image = null;
    target.edit_personal_details = null;
    target.email_id = null;
    target.phone_number = null;
    target.gender = null;
    target.DOB = null;
    target.marital_status = null;
    target.address = null;
    target.pin_code = null;
    target.summaryCard = null;
    target.careerAimCard = null;

    // Dropping the target releases it from this binding and makes any later unbind fail the guard
    // above.
    this.target = null;
  }
}
