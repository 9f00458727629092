/*
 * Binds the site-names editor layout to SiteNamesFragment. bind stores the list view in the
 * fragment's public recyclerView field and routes reset-button clicks to onResetButtonClick;
 * unbind clears the stored list reference.
 */
package com.calrorio.injectable.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class AppSettingsActivity$SiteNamesFragment$$ViewBinder<T extends AppSettingsActivity.SiteNamesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.injectionsite_list, "field 'recyclerView'");
    // castView checks that the found view is a RecyclerView, so a layout that puts a different
    // widget under this id fails here at bind time.
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.injectionsite_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'onResetButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
