/*
 * Binds the activity's progressBarHolder overlay by its view ID when ButterKnife.bind runs in
 * onCreate, and clears the reference on unbind. The unbind call is made from the activity's
 * onDestroy.
 */
package com.calrorio.injectable.ui.ble;

import android.view.View;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;

public class DeviceConnectedActivity$$ViewBinder<T extends DeviceConnectedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBarHolder, "field 'progressBarHolder'");
    target.progressBarHolder = finder.castView(view, R.id.progressBarHolder, "field 'progressBarHolder'");
  }

  @Override public void unbind(T target) {
    target.progressBarHolder = null;
  }
}
