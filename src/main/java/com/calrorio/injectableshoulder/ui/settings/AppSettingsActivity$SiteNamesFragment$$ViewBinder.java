/*
 * Binds the site-name editor's list view into the fragment's recyclerView field and routes
 * reset-button clicks to onResetButtonClick.
 */
package com.calrorio.injectableshoulder.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class AppSettingsActivity$SiteNamesFragment$$ViewBinder<T extends AppSettingsActivity.SiteNamesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.injectionsite_list, "field 'recyclerView'");
    // castView checks the found view against the field's type and fails with the same description
    // if it does not match.
    target.recyclerView = finder.castView(view, R.id.injectionsite_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'onResetButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // recyclerView is the only stored field, so clearing it is all that unbind has to undo.
    target.recyclerView = null;
  }
}
