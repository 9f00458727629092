/*
 * Connects the four menu buttons of a SelectModeFragment layout to the fragment's single
 * handleButtonClick method, which tells the buttons apart by view id. Each button gets a Butter
 * Knife debouncing listener, which drops clicks that arrive in quick succession. No view
 * references are stored on the target, so unbinding has nothing to release.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class SelectModeFragment$$ViewBinder<T extends SelectModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the bound method in that error message.
    view = finder.findRequiredView(source, R.id.practice_mode, "method 'handleButtonClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_guide, "method 'handleButtonClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'handleButtonClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'handleButtonClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
  }

  /**
   * Empty because bind keeps no view fields that would need clearing.
   */
  @Override public void unbind(T target) {
  }
}
