/*
 * Wires four rows of the settings headings layout to the HeadingsFragment methods that swap the
 * editor panel. bind looks up each row by id with findRequiredView, which throws if the layout
 * lacks it, and attaches a debouncing click listener that calls the matching target method, so
 * each row maps to exactly one editor.
 */
package com.calrorio.injectable.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class AppSettingsActivity$HeadingsFragment$$ViewBinder<T extends AppSettingsActivity.HeadingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_language, "method 'loadSelectLanguageFragment'");
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, so a quick double tap does not run two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loadSelectLanguageFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_sites, "method 'loadSiteNamesFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loadSiteNamesFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_registration, "method 'loadRegistrationFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loadRegistrationFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.view_sysinfo, "method 'loadSystemInfoFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loadSystemInfoFragment();
      }
    });
  }

  /**
   * Nothing to clear, because bind only attaches listeners and stores no view in the target.
   */
  @Override public void unbind(T target) {
  }
}
