/*
 * Binds the home menu fragment's views. It stores the welcome text view in the target and routes
 * clicks on two button-and-label pairs to one launch method per pair, so tapping either the button
 * or its label opens the same screen.
 */
package com.calrorio.injectable.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class HomeMenuFragment$$ViewBinder<T extends HomeMenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welcomeMessage, "field 'welcomeMsg'");
    // castView checks that the found view is a TextView and fails with the field description
    // otherwise.
    target.welcomeMsg = (TextView) finder.castView(view, R.id.welcomeMessage, "field 'welcomeMsg'");
    view = finder.findRequiredView(source, R.id.btn_palpation_mode, "method 'launchBlindMenuActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.launchBlindMenuActivity();
      }
    });
    // The label repeats the button's handler, so both parts of the menu entry react to taps.
    view = finder.findRequiredView(source, R.id.txt_palpation_mode, "method 'launchBlindMenuActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.launchBlindMenuActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ultrasound_mode, "method 'launchUltrasoundActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.launchUltrasoundActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_ultrasound_mode, "method 'launchUltrasoundActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.launchUltrasoundActivity();
      }
    });
  }

  @Override public void unbind(T target) {
    // welcomeMsg is the only view the target holds, so clearing it is all that unbinding needs.
    target.welcomeMsg = null;
  }
}
