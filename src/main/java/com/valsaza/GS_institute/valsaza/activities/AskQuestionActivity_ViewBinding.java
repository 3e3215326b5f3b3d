/*
 * Sets AskQuestionActivity's three annotated fields from its layout and clears them on unbind. The
 * talent box has no annotation, so it is not bound here.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;

public class AskQuestionActivity_ViewBinding<T extends AskQuestionActivity> implements Unbinder {
  protected T target;

  public AskQuestionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so the view must exist in the layout.
    target.textMoredetail = finder.findRequiredViewAsType(source, R.id.text_moredetail, "field 'textMoredetail'", MaterialEditText.class);
    target.textTypeyourquestion = finder.findRequiredViewAsType(source, R.id.text_typeyourquestion, "field 'textTypeyourquestion'", MaterialEditText.class);
    target.buttonAsk = finder.findRequiredViewAsType(source, R.id.button_ask, "field 'buttonAsk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textMoredetail = null;
    target.textTypeyourquestion = null;
    target.buttonAsk = null;

    this.target = null;
  }
}
