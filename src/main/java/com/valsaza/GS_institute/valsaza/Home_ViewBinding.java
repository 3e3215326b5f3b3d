/*
 * Connects a Home instance to its layout: the constructor looks up twenty-eight views by resource
 * id in the given source and stores each one in a field of the target. unbind later sets every one
 * of those fields back to null. The two calls pair once per binding, because unbind clears the
 * stored target and a second call then throws.
 */
package com.valsaza.GS_institute.valsaza;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

/**
 * T may be Home or any subclass of it, so the same binding also serves a subclass that inherits
 * these fields.
 */
public class Home_ViewBinding<T extends Home> implements Unbinder {
  /**
   * Holds the object whose fields were filled; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is required: findRequiredViewAsType fails if the id is absent from source or the
   * view is not of the requested class, and the quoted field name is what its error reports.
   * Fields are assigned in order, so a failure partway leaves the earlier fields set and the later
   * ones untouched.
   */
  public Home_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.Ystory = finder.findRequiredViewAsType(source, R.id.ystory, "field 'Ystory'", CardView.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.txtdescription = finder.findRequiredViewAsType(source, R.id.description, "field 'txtdescription'", TextView.class);
    target.imgPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'imgPic'", ImageView.class);
    target.txtYCreatedByName = finder.findRequiredViewAsType(source, R.id.yCreatedByName, "field 'txtYCreatedByName'", TextView.class);
    target.yimgCreatedBypic = finder.findRequiredViewAsType(source, R.id.yCreatedByPic, "field 'yimgCreatedBypic'", ImageView.class);
    target.txtCommentView = finder.findRequiredViewAsType(source, R.id.txt_comment_view, "field 'txtCommentView'", TextView.class);
    target.btnComment = finder.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", Button.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.txtQuestion = finder.findRequiredViewAsType(source, R.id.question, "field 'txtQuestion'", TextView.class);
    target.txtQuestionHint = finder.findRequiredViewAsType(source, R.id.question_hint, "field 'txtQuestionHint'", TextView.class);
    target.txtTalent = finder.findRequiredViewAsType(source, R.id.talent, "field 'txtTalent'", TextView.class);
    target.txtTotalAnswers = finder.findRequiredViewAsType(source, R.id.total_answers, "field 'txtTotalAnswers'", TextView.class);
    target.txtLastModified = finder.findRequiredViewAsType(source, R.id.LastModified, "field 'txtLastModified'", TextView.class);
    target.txtCreatedByName = finder.findRequiredViewAsType(source, R.id.CreatedByName, "field 'txtCreatedByName'", TextView.class);
    target.imgCreatedByPic = finder.findRequiredViewAsType(source, R.id.CreatedByPic, "field 'imgCreatedByPic'", ImageView.class);
    target.txtTotalView = finder.findRequiredViewAsType(source, R.id.total_views, "field 'txtTotalView'", TextView.class);
    target.viewAllCourse = finder.findRequiredViewAsType(source, R.id.viewallcourse, "field 'viewAllCourse'", TextView.class);
    target.viewAllYtest = finder.findRequiredViewAsType(source, R.id.viewallytest, "field 'viewAllYtest'", TextView.class);
    target.viewAllCompany = finder.findRequiredViewAsType(source, R.id.view_all_company, "field 'viewAllCompany'", TextView.class);
    target.txtUrl2Share = finder.findRequiredViewAsType(source, R.id.url2Share, "field 'txtUrl2Share'", TextView.class);
    // The progress container is fetched as ProgressActivity, so the layout must declare that view
    // class under home_progress or the lookup fails.
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.home_progress, "field 'progressActivity'", ProgressActivity.class);
    target.RecommenedTestContainer = finder.findRequiredViewAsType(source, R.id.RecommenedTestContainer, "field 'RecommenedTestContainer'", LinearLayout.class);
    target.RecommendedCompaniesContainer = finder.findRequiredViewAsType(source, R.id.RecommendedCompaniesContainer, "field 'RecommendedCompaniesContainer'", LinearLayout.class);
    target.course = finder.findRequiredViewAsType(source, R.id.course, "field 'course'", LinearLayout.class);
    target.quesion_back = finder.findRequiredViewAsType(source, R.id.quesion_back, "field 'quesion_back'", LinearLayout.class);
    target.forumCardview = finder.findRequiredViewAsType(source, R.id.forum_cardview, "field 'forumCardview'", CardView.class);
    target.txtAllJobs = finder.findRequiredViewAsType(source, R.id.txt_all_jobs, "field 'txtAllJobs'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so that the null check and the clearing below work on the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the views be released once the layout is gone, even while
    // the Home object itself stays alive; a field left out here would keep its view reachable.
    target.Ystory = null;
    target.txtTitle = null;
    target.txtdescription = null;
    target.imgPic = null;
    target.txtYCreatedByName = null;
    target.yimgCreatedBypic = null;
    target.txtCommentView = null;
    target.btnComment = null;
    target.btnShare = null;
    target.txtQuestion = null;
    target.txtQuestionHint = null;
    target.txtTalent = null;
    target.txtTotalAnswers = null;
    target.txtLastModified = null;
    target.txtCreatedByName = null;
    target.imgCreatedByPic = null;
    target.txtTotalView = null;
    target.viewAllCourse = null;
    target.viewAllYtest = null;
    target.viewAllCompany = null;
    target.txtUrl2Share = null;
    target.progressActivity = null;
    target.RecommenedTestContainer = null;
    target.RecommendedCompaniesContainer = null;
    target.course = null;
    target.quesion_back = null;
    target.forumCardview = null;
    target.txtAllJobs = null;

    // Clearing target last marks the binding as spent, so the check above rejects any later unbind
    // call.
    this.target = null;
  }
}
