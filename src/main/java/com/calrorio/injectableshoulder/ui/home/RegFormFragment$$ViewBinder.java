/*
 * Connects RegFormFragment's view fields and button clicks to the inflated layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on the target. It also wires
 * the submit and skip buttons to submitRegForm and skipRegistration. unbind sets the same seven
 * fields back to null, so the fragment must not touch them after unbinding until bind runs again.
 */
package com.calrorio.injectableshoulder.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;

public class RegFormFragment$$ViewBinder<T extends com.calrorio.injectableshoulder.ui.home.RegFormFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {    
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout, and castView fails the same way when the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.input_name, "field 'userName'");
    target.userName = (EditText) finder.castView(view, R.id.input_name, "field 'userName'");    
    view = (View) finder.findRequiredView(source, R.id.input_role, "field 'userRole'");
    target.userRole = (EditText) finder.castView(view, R.id.input_role, "field 'userRole'");    
    view = (View) finder.findRequiredView(source, R.id.input_organisation, "field 'userOrganisation'");
    target.userOrganisation = (EditText) finder.castView(view, R.id.input_organisation, "field 'userOrganisation'");    
    view = (View) finder.findRequiredView(source, R.id.input_email, "field 'userEmail'");
    target.userEmail = (EditText) finder.castView(view, R.id.input_email, "field 'userEmail'");    
    view = (View) finder.findRequiredView(source, R.id.small_print, "field 'smallPrintTextView'");
    target.smallPrintTextView = (TextView) finder.castView(view, R.id.small_print, "field 'smallPrintTextView'");    
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'submitRegForm'");
    target.submitButton = (Button) finder.castView(view, R.id.btn_submit, "field 'submitButton'");    
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the reset
    // it posts, so a quick double tap reaches submitRegForm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitRegForm();
      }
    });    
    view = (View) finder.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'skipRegistration'");
    target.skipButton = (Button) finder.castView(view, R.id.btn_skip, "field 'skipButton'");    
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipRegistration();
      }
    });  
  }

  @Override
  public void unbind(T target) {    
    target.userName = null;    
    target.userRole = null;    
    target.userOrganisation = null;    
    target.userEmail = null;    
    target.smallPrintTextView = null;    
    target.submitButton = null;    
    target.skipButton = null;  
  }
}
