/*
 * Wires InjectionSiteListFragment's views through ButterKnife. bind looks up the required list
 * view in the inflated source and stores it in the target's recyclerView field. It then gives the
 * practice-mode toggle a debounced click listener that calls togglePracticeMode.
 */
package com.calrorio.injectable.ui.ble;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class InjectionSiteListFragment$$ViewBinder<T extends InjectionSiteListFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.injectionsite_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.injectionsite_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toggle_practicemode, "method 'togglePracticeMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePracticeMode();
      }
    });
  }

  /**
   * Only the list field is cleared; the click listener stays on the toggle view.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
