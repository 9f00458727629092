/*
 * Generated ButterKnife binder for the practice list: it assigns the required recycler view to the
 * fragment's public field and makes the mode toggle button call togglePracticeMode through a
 * debouncing listener.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class InjectionSiteListFragment$$ViewBinder<T extends InjectionSiteListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.injectionsite_list, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.injectionsite_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toggle_practicemode, "method 'togglePracticeMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.togglePracticeMode();
      }
    });
  }

  /**
   * Only the recycler field is released; the toggle button has no field to clear.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
