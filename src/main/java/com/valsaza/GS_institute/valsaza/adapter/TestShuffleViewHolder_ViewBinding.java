package com.valsaza.GS_institute.valsaza.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

/**
 * Keeps the target so that unbind can later clear its view fields.
 */
public class TestShuffleViewHolder_ViewBinding<T extends TestShuffleViewHolder> implements Unbinder {
  protected T target;

  public TestShuffleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type throws, and the field name
    // in quotes identifies which one failed.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.title, "field 'textView2'", TextView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.location, "field 'textView3'", TextView.class);
    target.textView4 = finder.findRequiredViewAsType(source, R.id.company, "field 'textView4'", TextView.class);
    target.textView5 = finder.findRequiredViewAsType(source, R.id.experience, "field 'textView5'", TextView.class);
    target.textView6 = finder.findRequiredViewAsType(source, R.id.jobType, "field 'textView6'", TextView.class);
    target.textView7 = finder.findRequiredViewAsType(source, R.id.textView20, "field 'textView7'", TextView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.swipeable_cards_container, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.relativeLayout = null;

    // Clearing the reference marks this binding as used up.
    this.target = null;
  }
}
