/*
 * Fills the eleven @BindView fields of BlogDetailActivity by looking up each view by resource id
 * in the given source, and sets all eleven back to null on unbind. The constructor does the
 * binding, so each bind creates a new instance, and unbind may run only once per instance.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class BlogDetailActivity_ViewBinding<T extends BlogDetailActivity> implements Unbinder {
  protected T target;

  public BlogDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type. The quoted field
    // name labels that error.
    target.BlogTitle = finder.findRequiredViewAsType(source, R.id.blog_title, "field 'BlogTitle'", TextView.class);
    target.BlogDetail = finder.findRequiredViewAsType(source, R.id.blog_detail, "field 'BlogDetail'", TextView.class);
    target.BlogerImage = finder.findRequiredViewAsType(source, R.id.bloger_photo, "field 'BlogerImage'", CircularImageView.class);
    target.BlogerName = finder.findRequiredViewAsType(source, R.id.bloger_name, "field 'BlogerName'", TextView.class);
    target.TxtTotalCommentViews = finder.findRequiredViewAsType(source, R.id.txt_comment_view, "field 'TxtTotalCommentViews'", TextView.class);
    target.blogImage = finder.findRequiredViewAsType(source, R.id.image_blog, "field 'blogImage'", ImageView.class);
    target.commentList = finder.findRequiredViewAsType(source, R.id.comment_recyclerview, "field 'commentList'", RecyclerView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnComment = finder.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", Button.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
    target.noCommentLayout = finder.findRequiredViewAsType(source, R.id.no_comment_layout, "field 'noCommentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.BlogTitle = null;
    target.BlogDetail = null;
    target.BlogerImage = null;
    target.BlogerName = null;
    target.TxtTotalCommentViews = null;
    target.blogImage = null;
    target.commentList = null;
    target.btnShare = null;
    target.btnComment = null;
    target.progressActivity = null;
    target.noCommentLayout = null;

    // Clearing the reference releases the activity and marks this binding as used up.
    this.target = null;
  }
}
