/*
 * Connects FishActivity's widget fields to the views of its layout, and lets them go again. bind
 * searches the given source for each id in turn and casts the view it finds to the type of the
 * target field. unbind clears the same twelve fields, so both lists must name the same fields: a
 * field added to one belongs in the other as well.
 */
package com.lorsalin.fishcity;

import android.view.View;

import butterknife.ButterKnife;

public class FishActivity$$ViewBinder<T extends com.lorsalin.fishcity.FishActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing, and the quoted field
    // name appears in that failure, so a layout that lacks any of these ids stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.img_top_1, "field 'topimg_left1'");
    target.topimg_left1 = finder.castView(view, R.id.img_top_1, "field 'topimg_left1'");
    view = finder.findRequiredView(source, R.id.img_top_2, "field 'topimg_left2'");
    target.topimg_left2 = finder.castView(view, R.id.img_top_2, "field 'topimg_left2'");
    view = finder.findRequiredView(source, R.id.img_top_3, "field 'topimg_left3'");
    target.topimg_left3 = finder.castView(view, R.id.img_top_3, "field 'topimg_left3'");
    view = finder.findRequiredView(source, R.id.img_top_4, "field 'topimg_left4'");
    target.topimg_left4 = finder.castView(view, R.id.img_top_4, "field 'topimg_left4'");
    view = finder.findRequiredView(source, R.id.img_top_5, "field 'topimg_left5'");
    target.topimg_left5 = finder.castView(view, R.id.img_top_5, "field 'topimg_left5'");
    // The bottom-row ids img_buttom_1 to img_buttom_5 fill the buttom_img_right fields in the same
    // order as the top row, matching FishActivity's card indexes 5 to 9.
    view = finder.findRequiredView(source, R.id.img_buttom_1, "field 'buttom_img_right1'");
    target.buttom_img_right1 = finder.castView(view, R.id.img_buttom_1, "field 'buttom_img_right1'");
    view = finder.findRequiredView(source, R.id.img_buttom_2, "field 'buttom_img_right2'");
    target.buttom_img_right2 = finder.castView(view, R.id.img_buttom_2, "field 'buttom_img_right2'");
    view = finder.findRequiredView(source, R.id.img_buttom_3, "field 'buttom_img_right3'");
    target.buttom_img_right3 = finder.castView(view, R.id.img_buttom_3, "field 'buttom_img_right3'");
    view = finder.findRequiredView(source, R.id.img_buttom_4, "field 'buttom_img_right4'");
    target.buttom_img_right4 = finder.castView(view, R.id.img_buttom_4, "field 'buttom_img_right4'");
    view = finder.findRequiredView(source, R.id.img_buttom_5, "field 'buttom_img_right5'");
    target.buttom_img_right5 = finder.castView(view, R.id.img_buttom_5, "field 'buttom_img_right5'");
    // rightimg is the picture that FishActivity replaces with the choice returned from
    // LogoActivity; kaishiorjieshu is its start and end button.
    view = finder.findRequiredView(source, R.id.rightimg, "field 'rightimg'");
    target.rightimg = finder.castView(view, R.id.rightimg, "field 'rightimg'");
    view = finder.findRequiredView(source, R.id.kaishiorjieshu, "field 'kaishiorjieshu'");
    target.kaishiorjieshu = finder.castView(view, R.id.kaishiorjieshu, "field 'kaishiorjieshu'");
  }

  /**
   * Setting every field to null drops the activity's hold on views of a layout that is gone; any
   * later read of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.topimg_left1 = null;
    target.topimg_left2 = null;
    target.topimg_left3 = null;
    target.topimg_left4 = null;
    target.topimg_left5 = null;
    target.buttom_img_right1 = null;
    target.buttom_img_right2 = null;
    target.buttom_img_right3 = null;
    target.buttom_img_right4 = null;
    target.buttom_img_right5 = null;
    target.rightimg = null;
    target.kaishiorjieshu = null;
  }
}
