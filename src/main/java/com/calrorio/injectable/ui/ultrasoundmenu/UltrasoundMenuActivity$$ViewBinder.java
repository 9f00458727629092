/*
 * Connects the three buttons of the ultrasound menu to its click methods. bind looks up each
 * required view by id in the source and gives it a debouncing click listener that calls the
 * matching method on the target. unbind has nothing to clear, because no view fields are kept.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class UltrasoundMenuActivity$$ViewBinder<T extends com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_guide, "method 'clickUserGuideActivity'");
    // DebouncingOnClickListener ignores a second tap that comes in right after the first, so a
    // quick double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.clickUserGuideActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'clickAnatomyActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.clickAnatomyActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'clickHowToActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.clickHowToActivity();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
