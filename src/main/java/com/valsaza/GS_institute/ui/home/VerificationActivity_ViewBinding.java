/*
 * Looks up views of a VerificationActivity by resource id through the Finder and stores each one
 * in its matching field on the target, then sets those same fields back to null on unbind. The
 * constructor does every lookup at once and keeps the target. unbind may run only once after that:
 * it drops the target reference, and a second call throws.
 */
package com.valsaza.GS_institute.ui.home;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.views.PrepButton;

public class VerificationActivity_ViewBinding<T extends VerificationActivity> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  protected T target;

  public VerificationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not the given class, and
    // the quoted field name identifies which field could not be bound. Because lookups run in
    // order, a failure leaves the earlier fields already assigned.
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
    // Buttons are bound as PrepButton, so the view at each of these ids must be that class or a
    // subclass of it.
    target.btGetCode = finder.findRequiredViewAsType(source, R.id.btgetcode, "field 'btGetCode'", PrepButton.class);
    target.btSubmitOtp = finder.findRequiredViewAsType(source, R.id.btsubmitotp, "field 'btSubmitOtp'", PrepButton.class);
    target.txtRetryotp = finder.findRequiredViewAsType(source, R.id.txt_retryotp, "field 'txtRetryotp'", TextView.class);
    target.txtEmailId = finder.findRequiredViewAsType(source, R.id.txtemail_id, "field 'txtEmailId'", TextView.class);
    target.varifyEmailImage = finder.findRequiredViewAsType(source, R.id.varifyemailimage, "field 'varifyEmailImage'", ImageView.class);
    target.btnEmailVerify = finder.findRequiredViewAsType(source, R.id.btnemailverify, "field 'btnEmailVerify'", PrepButton.class);
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadingLayout'", LinearLayout.class);
    target.mobileVerify = finder.findRequiredViewAsType(source, R.id.mobileverify, "field 'mobileVerify'", LinearLayout.class);
    target.pinLayout = finder.findRequiredViewAsType(source, R.id.pinlayout, "field 'pinLayout'", LinearLayout.class);
    target.txtMobileNo = finder.findRequiredViewAsType(source, R.id.txtmobileno, "field 'txtMobileNo'", TextView.class);
    target.varifyMobileImage = finder.findRequiredViewAsType(source, R.id.varifymobileimage, "field 'varifyMobileImage'", ImageView.class);
    target.textView8 = finder.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView7 = finder.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.btnLetStart = finder.findRequiredViewAsType(source, R.id.btnletstart, "field 'btnLetStart'", PrepButton.class);
    target.txtwebverify = finder.findRequiredViewAsType(source, R.id.txtwebverify, "field 'txtwebverify'", TextView.class);
    target.layoutchangeemail = finder.findRequiredViewAsType(source, R.id.layoutchangeemail, "field 'layoutchangeemail'", LinearLayout.class);
    target.imgmobilevarifysucess = finder.findRequiredViewAsType(source, R.id.imgmobilevarifysucess, "field 'imgmobilevarifysucess'", ImageView.class);
    target.btnGotEmailCode = finder.findRequiredViewAsType(source, R.id.btngotemailcode, "field 'btnGotEmailCode'", PrepButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and the clearing below act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every one of the twenty fields assigned in the constructor is nulled here, so the activity
    // no longer holds its views after unbinding.
    target.etMobile = null;
    target.etCode = null;
    target.btGetCode = null;
    target.btSubmitOtp = null;
    target.txtRetryotp = null;
    target.txtEmailId = null;
    target.varifyEmailImage = null;
    target.btnEmailVerify = null;
    target.loadingLayout = null;
    target.mobileVerify = null;
    target.pinLayout = null;
    target.txtMobileNo = null;
    target.varifyMobileImage = null;
    target.textView8 = null;
    target.textView7 = null;
    target.btnLetStart = null;
    target.txtwebverify = null;
    target.layoutchangeemail = null;
    target.imgmobilevarifysucess = null;
    target.btnGotEmailCode = null;

    // Cleared last, so a second unbind reaches the exception above instead of nulling the fields
    // again.
    this.target = null;
  }
}
