/*
 * Fills LogoActivity's gridview field from the gridview id in its layout, failing if that view is
 * absent, and sets the field back to null in unbind.
 */
package com.lorsalin.fishcity;

import android.view.View;

import butterknife.ButterKnife;

public class LogoActivity$$ViewBinder<T extends com.lorsalin.fishcity.LogoActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.gridview = null;
  }
}
