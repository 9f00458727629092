/*
 * Binds the system-info layout to SystemInfoFragment by storing its two text views in the
 * fragment's public fields. bind must run before the fragment writes to either field, and unbind
 * sets both back to null.
 */
package com.calrorio.injectable.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;

public class AppSettingsActivity$SystemInfoFragment$$ViewBinder<T extends AppSettingsActivity.SystemInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appVersionTextView, "field 'appVersionTextView'");
    target.appVersionTextView = finder.<TextView>castView(view, R.id.appVersionTextView, "field 'appVersionTextView'");
    view = finder.findRequiredView(source, R.id.deviceSerialNumberTextView, "field 'deviceSerialNumberTextView'");
    target.deviceSerialNumberTextView = finder.<TextView>castView(view, R.id.deviceSerialNumberTextView, "field 'deviceSerialNumberTextView'");
  }

  @Override public void unbind(T target) {
    target.appVersionTextView = null;
    target.deviceSerialNumberTextView = null;
  }
}
