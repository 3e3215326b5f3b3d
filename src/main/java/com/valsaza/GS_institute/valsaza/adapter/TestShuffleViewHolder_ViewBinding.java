/*
 * Fills the eight view fields of a TestShuffleViewHolder from a source and clears them again on
 * unbind. The constructor looks up each field by id and required type. unbind nulls every field
 * and drops the target, after which this binding cannot be used again.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class TestShuffleViewHolder_ViewBinding<T extends TestShuffleViewHolder> implements Unbinder {
  protected T target;

  public TestShuffleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails with an error naming
    // the field given in the quoted text. Note that deckName is bound to the textView20 id.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.company = finder.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.experience = finder.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
    target.jobType = finder.findRequiredViewAsType(source, R.id.jobType, "field 'jobType'", TextView.class);
    target.deckName = finder.findRequiredViewAsType(source, R.id.textView20, "field 'deckName'", TextView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.swipeable_cards_container, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.title = null;
    target.location = null;
    target.company = null;
    target.experience = null;
    target.jobType = null;
    target.deckName = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
