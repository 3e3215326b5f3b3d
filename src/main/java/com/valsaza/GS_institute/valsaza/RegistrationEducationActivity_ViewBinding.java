/*
 * Fills the six view fields of a RegistrationEducationActivity from source when constructed and
 * clears them in unbind. Every lookup is required, so a missing id, or a view of another class,
 * makes construction fail instead of leaving a field null.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;

public class RegistrationEducationActivity_ViewBinding<T extends RegistrationEducationActivity> implements Unbinder {
  protected T target;

  public RegistrationEducationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etCollege = finder.findRequiredViewAsType(source, R.id.et_college, "field 'etCollege'", MaterialAutoCompleteTextView.class);
    target.etDegree = finder.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", MaterialAutoCompleteTextView.class);
    target.etSpecialization = finder.findRequiredViewAsType(source, R.id.et_specialization, "field 'etSpecialization'", MaterialAutoCompleteTextView.class);
    target.checkAgreement = finder.findRequiredViewAsType(source, R.id.check_box, "field 'checkAgreement'", CheckBox.class);
    // The batch fields use MaterialEditText, while college, degree and specialization use the
    // auto-complete type, and each class given must match the view in the layout.
    target.etBatchFrom = finder.findRequiredViewAsType(source, R.id.et_batch_from, "field 'etBatchFrom'", MaterialEditText.class);
    target.etBatchTo = finder.findRequiredViewAsType(source, R.id.et_batch_to, "field 'etBatchTo'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCollege = null;
    target.etDegree = null;
    target.etSpecialization = null;
    target.checkAgreement = null;
    target.etBatchFrom = null;
    target.etBatchTo = null;

    this.target = null;
  }
}
