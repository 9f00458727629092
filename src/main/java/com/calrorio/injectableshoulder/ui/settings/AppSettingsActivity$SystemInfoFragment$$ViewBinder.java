/*
 * Looks up the version and serial-number text views in the system-info layout and stores them on
 * the fragment. unbind clears both fields again.
 */
package com.calrorio.injectableshoulder.ui.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.calrorio.injectableshoulder.R;

public class AppSettingsActivity$SystemInfoFragment$$ViewBinder<T extends AppSettingsActivity.SystemInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appVersionTextView, "field 'appVersionTextView'");
    // castView fails with the field description if the view with this id is not a TextView.
    target.appVersionTextView = finder.castView(view, R.id.appVersionTextView, "field 'appVersionTextView'");
    view = finder.findRequiredView(source, R.id.deviceSerialNumberTextView, "field 'deviceSerialNumberTextView'");
    target.deviceSerialNumberTextView = finder.castView(view, R.id.deviceSerialNumberTextView, "field 'deviceSerialNumberTextView'");
  }

  @Override
  public void unbind(T target) {
    // Both stored view fields are cleared, so the fragment drops its references to the old view
    // tree.
    target.appVersionTextView = null;
    target.deviceSerialNumberTextView = null;
  }
}
