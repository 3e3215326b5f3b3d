/*
 * Assigns a ProfileActivity's circular profile picture and three text views from the source on
 * construction, and nulls them again in unbind.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.valsaza.GS_institute.R;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  public ProfileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All four views are required, so binding fails at once if the layout lacks any of these ids.
    target.profile_pic = finder.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", CircularImageView.class);
    target.text_username = finder.findRequiredViewAsType(source, R.id.text_username, "field 'text_username'", TextView.class);
    target.text_location = finder.findRequiredViewAsType(source, R.id.text_location, "field 'text_location'", TextView.class);
    target.text_talent = finder.findRequiredViewAsType(source, R.id.text_talent, "field 'text_talent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may be called only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.profile_pic = null;
    target.text_username = null;
    target.text_location = null;
    target.text_talent = null;

    this.target = null;
  }
}
