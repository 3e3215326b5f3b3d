/*
 * Copies views from source into the view fields of a RegisterYouthActivity when constructed, and
 * sets them back to null in unbind. The finder looks up each view by id and casts it to the given
 * class. The optional lookups may leave a field null, while a required lookup fails when its view
 * is absent. The target reference is held only until unbind, which may run once.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class RegisterYouthActivity_ViewBinding<T extends RegisterYouthActivity> implements Unbinder {
  protected T target;

  public RegisterYouthActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Names, email, username and mobile number use the optional lookup, so the activity must
    // null-check these fields before use.
    target.txtFirstName = finder.findOptionalViewAsType(source, R.id.firstName, "field 'txtFirstName'", EditText.class);
    target.txtLastName = finder.findOptionalViewAsType(source, R.id.lastName, "field 'txtLastName'", EditText.class);
    target.txtEmail = finder.findOptionalViewAsType(source, R.id.email, "field 'txtEmail'", EditText.class);
    target.txtUsername = finder.findOptionalViewAsType(source, R.id.userName, "field 'txtUsername'", EditText.class);
    // A required lookup throws when the id is missing from source, and the quoted field name
    // appears in that error.
    target.txtPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'txtPassword'", EditText.class);
    target.txtMobileNo = finder.findOptionalViewAsType(source, R.id.mobileNo, "field 'txtMobileNo'", EditText.class);
    target.etLocation = finder.findRequiredViewAsType(source, R.id.location, "field 'etLocation'", MaterialAutoCompleteTextView.class);
    target.passwordSeen = finder.findRequiredViewAsType(source, R.id.passwordseen, "field 'passwordSeen'", Button.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadingLayout'", LinearLayout.class);
    target.checkAgreement = finder.findRequiredViewAsType(source, R.id.check_box, "field 'checkAgreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtEmail = null;
    target.txtUsername = null;
    target.txtPassword = null;
    target.txtMobileNo = null;
    target.etLocation = null;
    target.passwordSeen = null;
    target.progressActivity = null;
    target.loadingLayout = null;
    target.checkAgreement = null;

    // Dropping target lets the binding no longer hold the activity and marks it as already
    // unbound.
    this.target = null;
  }
}
