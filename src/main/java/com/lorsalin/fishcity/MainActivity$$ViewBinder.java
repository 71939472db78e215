/*
 * Fills MainActivity's progress_bar field from the progress_bar id in its layout, failing if that
 * view is absent, and sets the field back to null in unbind so the view is no longer held.
 */
package com.lorsalin.fishcity;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.lorsalin.fishcity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
  }

  @Override public void unbind(T target) {
    target.progress_bar = null;
  }
}
