/*
 * Wires the ultrasound menu's three buttons to the activity: bind looks up each required view by
 * its id and gives it a debouncing click listener that calls the matching activity method.
 */
package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class UltrasoundMenuActivity$$ViewBinder<T extends UltrasoundMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the target method in that error.
    view = finder.findRequiredView(source, R.id.user_guide, "method 'clickUserGuideActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickUserGuideActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'clickAnatomyActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickAnatomyActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'clickHowToActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickHowToActivity();
      }
    });
  }

  /**
   * Nothing needs releasing, since bind keeps no references of its own.
   */
  @Override public void unbind(T target) {
  }
}
