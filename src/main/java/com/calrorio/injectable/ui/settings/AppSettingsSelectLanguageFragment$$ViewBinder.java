/*
 * Connects the language fragment's views to its fields and handlers through Butter Knife. bind
 * finds the language spinner and the confirm button in source and stores them on the target. It
 * then forwards spinner selections and debounced button clicks to the target's onItemSelected and
 * confirmButtonHandler. unbind clears both view fields.
 */
package com.calrorio.injectable.ui.settings;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;

public class AppSettingsSelectLanguageFragment$$ViewBinder<T extends com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.language_spinner, "field 'langSpinner' and method 'onItemSelected'");
    target.langSpinner = finder.castView(view, R.id.language_spinner, "field 'langSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        android.widget.AdapterView<?> parent,
        android.view.View itemView,
        int position,
        long id
      ) {
        target.onItemSelected(parent, itemView, position, id);
      }
      @Override
      public void onNothingSelected(
        android.widget.AdapterView<?> parent
      ) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'confirmChangeButton' and method 'confirmButtonHandler'");
    target.confirmChangeButton = finder.castView(view, R.id.btn_confirm, "field 'confirmChangeButton'");
    // The debouncing listener filters repeated clicks that come in quick succession, so a double
    // tap applies the locale once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.confirmButtonHandler();
        }
      });
  }

  @Override public void unbind(T target) {
    target.langSpinner = null;
    target.confirmChangeButton = null;
  }
}
