/*
 * Inflates user_profile, binds its views with ButterKnife, and later copies the text fields of a
 * ProfileData into them through fill. fill only sets text. The images, the two cards and the edit,
 * add and more buttons are kept as fields but nothing in this class acts on them.
 */
package com.valsaza.GS_institute.valsaza.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.ProfileData;

import butterknife.ButterKnife;

/** The résumé: summary, work experience, project, career aim, education and personal details. */
public class UserProfile extends Fragment {

    /**
     * Buttons for expanding, editing and adding each section; this class sets no listener on any
     * of them.
     */
    Button button_more_summary, edit_summary, edit_work_experience, add_work_experience, button_for_more_work_detail,
            edit_project, add_project, edit_career_aim, career_aim_more_deatils, add_education_details, edit_in_course,
            edit_personal_details;
    TextView summary_detail, time_period1, company_name, job_name, key_responsibilities, project_detail, project_link,
            duration_of_project, project_name, career_aim_deatils, session, college_name, course_name, email_id,
            phone_number, gender, DOB, marital_status, address, pin_code;
    ImageView company_logo, college_image;
    CardView summaryCard, careerAimCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.user_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Must run after onCreateView, since the views are bound only there and are null before. Each
     * value is set as given, so a null from the profile shows as empty text. Name, image, city and
     * talents are not written here.
     */
    public void fill(ProfileData profile) {
        // One value per section, since ProfileData holds a single job, project and education
        // entry.
        summary_detail.setText(profile.getSummary());
        company_name.setText(profile.getCompanyName());
        job_name.setText(profile.getJobName());
        time_period1.setText(profile.getWorkPeriod());
        key_responsibilities.setText(profile.getKeyResponsibilities());
        project_name.setText(profile.getProjectName());
        project_detail.setText(profile.getProjectDetail());
        project_link.setText(profile.getProjectLink());
        duration_of_project.setText(profile.getProjectDuration());
        career_aim_deatils.setText(profile.getCareerAim());
        college_name.setText(profile.getCollege());
        course_name.setText(profile.getCourse());
        session.setText(profile.getSession());
        email_id.setText(profile.getEmailID());
        phone_number.setText(profile.getContactNo());
        gender.setText(profile.getGender());
        DOB.setText(profile.getDob());
        marital_status.setText(profile.getMaritalStatus());
        address.setText(profile.getAddress());
        pin_code.setText(profile.getPinCode());
    }
}
