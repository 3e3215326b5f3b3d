/*
 * Assigns the profile picture, location and username views of an EditProfile from the source and
 * releases them in unbind.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;

public class EditProfile_ViewBinding<T extends EditProfile> implements Unbinder {
  protected T target;

  /**
   * All three lookups are required; the finder throws if an id is missing or the view has another
   * type, naming the field in its message.
   */
  public EditProfile_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.profile_pic = finder.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", CircularImageView.class);
    target.etLocation = finder.findRequiredViewAsType(source, R.id.location, "field 'etLocation'", MaterialAutoCompleteTextView.class);
    target.etUsername = finder.findRequiredViewAsType(source, R.id.userName, "field 'etUsername'", MaterialEditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.profile_pic = null;
    target.etLocation = null;
    target.etUsername = null;

    this.target = null;
  }
}
