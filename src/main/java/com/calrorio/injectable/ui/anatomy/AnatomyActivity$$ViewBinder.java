/*
 * ButterKnife binder that looks up the two anatomy views on bind, casts them into the activity's
 * public fields, and sets both fields back to null on unbind.
 */
package com.calrorio.injectable.ui.anatomy;

import android.view.View;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;

public class AnatomyActivity$$ViewBinder<T extends AnatomyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.anatomy_view, "field 'anatomyView'");
    target.anatomyView = finder.castView(view, R.id.anatomy_view, "field 'anatomyView'");
    view = finder.findRequiredView(source, R.id.anatomy_site_selector, "field 'siteRadioGroup'");
    target.siteRadioGroup = finder.castView(view, R.id.anatomy_site_selector, "field 'siteRadioGroup'");
  }

  @Override 
  public void unbind(T target) {
    target.anatomyView = null;
    target.siteRadioGroup = null;
  }
}
