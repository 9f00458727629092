/*
 * Binds the layout's progressBarHolder view into the activity's field after the content view is
 * set, failing with an error naming the field if the view is missing, and clears the field again
 * on unbind.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.calrorio.injectableshoulder.R;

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
