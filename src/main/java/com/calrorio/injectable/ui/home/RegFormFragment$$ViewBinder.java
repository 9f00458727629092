/*
 * Wires RegFormFragment's layout into its view fields. bind looks up each required view by id
 * inside source, casts it to the field's declared type and stores it on target; for the submit and
 * skip buttons it also installs click listeners that call submitRegForm and skipRegistration.
 * unbind clears the same seven fields, so bind must run first, and both methods must change
 * together when a bound field is added or removed.
 */
package com.calrorio.injectable.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class RegFormFragment$$ViewBinder<T extends com.calrorio.injectable.ui.home.RegFormFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description names the field in the error raised when the id is absent from
		// source, so a missing view fails during bind rather than later as a null field.
		view = finder.findRequiredView(source, R.id.input_name, "field 'userName'");
		target.userName = finder.castView(view, R.id.input_name, "field 'userName'");
		view = finder.findRequiredView(source, R.id.input_role, "field 'userRole'");
		target.userRole = finder.castView(view, R.id.input_role, "field 'userRole'");
		view = finder.findRequiredView(source, R.id.input_organisation, "field 'userOrganisation'");
		target.userOrganisation = finder.castView(view, R.id.input_organisation, "field 'userOrganisation'");
		view = finder.findRequiredView(source, R.id.input_email, "field 'userEmail'");
		target.userEmail = finder.castView(view, R.id.input_email, "field 'userEmail'");
		view = finder.findRequiredView(source, R.id.small_print, "field 'smallPrintTextView'");
		target.smallPrintTextView = finder.castView(view, R.id.small_print, "field 'smallPrintTextView'");
		view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'submitRegForm'");
		target.submitButton = finder.castView(view, R.id.btn_submit, "field 'submitButton'");
		// The listener is attached to the submit view just found; the shared view variable is
		// reassigned for every id, so this must happen before the next lookup.
		// DebouncingOnClickListener ignores a second tap that arrives too soon, so a quick double
		// tap yields one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.submitRegForm(
				);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'skipRegistration'");
		target.skipButton = finder.castView(view, R.id.btn_skip, "field 'skipButton'");
		// Same pattern for skip: the clicked view passed in is ignored and only skipRegistration
		// is called.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.skipRegistration(
				);
			}
		});
	}

	@Override public void unbind(T target) {
		// This method sets all fields to 'null' which can potentially create memory leaks
		// if you keep a reference to this binder elsewhere.
		// In fragments, consider clearing the references to the views in onDestroyView.
		target.userName = null;
		// Cleared in the same order the fields are bound above.
		target.userRole = null;
		target.userOrganisation = null;
		target.userEmail = null;
		target.smallPrintTextView = null;
		target.submitButton = null;
		target.skipButton = null;
	}
}
