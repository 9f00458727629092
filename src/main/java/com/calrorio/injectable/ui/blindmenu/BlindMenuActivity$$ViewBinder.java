/*
 * Wires the four menu views of a BlindMenuActivity layout to its click handlers. Each view is
 * looked up by id in the given source, and a debouncing listener that calls the matching target
 * method is attached to it.
 */
package com.calrorio.injectable.ui.blindmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class BlindMenuActivity$$ViewBinder<T extends BlindMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these
    // four ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.connect_device, "method 'clickDeviceListActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeviceListActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.user_guide, "method 'clickUserGuideActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickUserGuideActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'clickAnatomyActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnatomyActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'clickHowToActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickHowToActivity();
      }
    });
  }

  /**
   * bind stores no view in the target, so there is nothing to clear here.
   */
  @Override public void unbind(T target) {
  }
}
