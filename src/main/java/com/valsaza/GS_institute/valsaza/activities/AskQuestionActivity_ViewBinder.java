/*
 * Creates the binding object that links AskQuestionActivity's annotated view fields to its layout.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskQuestionActivity_ViewBinder implements ViewBinder<AskQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, AskQuestionActivity target, Object source) {
    return new AskQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
