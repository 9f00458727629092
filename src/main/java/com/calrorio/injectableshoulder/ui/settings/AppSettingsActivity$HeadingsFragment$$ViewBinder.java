/*
 * Wires the four heading buttons in the headings layout to the fragment's editor-loading methods,
 * so each click asks the activity to swap the editor panel. Every button is looked up under
 * source, and a missing one fails with the quoted description.
 */
package com.calrorio.injectableshoulder.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class AppSettingsActivity$HeadingsFragment$$ViewBinder<T extends AppSettingsActivity.HeadingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and only the click listeners keep a reference to the
    // views.
    View view;
    view = finder.findRequiredView(source, R.id.select_language, "method 'loadSelectLanguageFragment'");
    // The debouncing listener filters rapid repeat clicks, so one tap does not start two editor
    // replacements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSelectLanguageFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_sites, "method 'loadSiteNamesFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSiteNamesFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_registration, "method 'loadRegistrationFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadRegistrationFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.view_sysinfo, "method 'loadSystemInfoFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSystemInfoFragment();
      }
    });
  }

  /**
   * Nothing to clear here, because bind assigns no fields on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
