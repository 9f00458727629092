/*
 * Connects the four buttons of the mode-selection screen to SelectModeFragment. bind finds each
 * required view in the inflated source and gives it a debounced click listener that forwards the
 * clicked view to handleButtonClick. One handler serves all four, telling them apart by view ID.
 * No field is bound, so unbind has nothing to clear.
 */
package com.calrorio.injectable.ui.ble;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class SelectModeFragment$$ViewBinder<T extends SelectModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this ID, and the description string names the
    // target method in that error.
    view = finder.findRequiredView(source, R.id.practice_mode, "method 'handleButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_guide, "method 'handleButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'handleButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'handleButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
