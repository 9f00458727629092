/*
 * Connects the four buttons of a BlindMenuActivity layout each to its own no-argument click method
 * on the activity, unlike the mode fragment's binder, which sends all four to one method. Each
 * button uses a Butter Knife debouncing listener, so rapid repeated clicks are dropped.
 * findRequiredView throws if an id is missing from the layout, with the method name from the
 * description string in the message.
 */
package com.calrorio.injectableshoulder.ui.blindmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class BlindMenuActivity$$ViewBinder<T extends BlindMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The connect button goes to clickDeviceListActivity, which checks Bluetooth before moving on.
    view = finder.findRequiredView(source, R.id.connect_device, "method 'clickDeviceListActivity'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeviceListActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.user_guide, "method 'clickUserGuideActivity'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserGuideActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.anatomy, "method 'clickAnatomyActivity'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnatomyActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.howto, "method 'clickHowToActivity'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHowToActivity();
      }
    });
  }

  /**
   * Empty because bind stores no view fields on the activity.
   */
  @Override public void unbind(T target) {
  }
}
