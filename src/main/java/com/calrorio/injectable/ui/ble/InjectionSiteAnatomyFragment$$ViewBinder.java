/*
 * Binds the anatomy practice layout to InjectionSiteAnatomyFragment. bind finds the anatomy image
 * view and its label by id, stores them in the fragment's public fields, and sends clicks on the
 * practice mode toggle to togglePracticeMode. unbind sets both view fields back to null.
 */
package com.calrorio.injectable.ui.ble;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class InjectionSiteAnatomyFragment$$ViewBinder<T extends InjectionSiteAnatomyFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.anatomy_view, "field 'anatomyView'");
        target.anatomyView = finder.castView(view, R.id.anatomy_view, "field 'anatomyView'");
        view = finder.findRequiredView(source, R.id.anatomy_label, "field 'anatomyLabel'");
        target.anatomyLabel = finder.castView(view, R.id.anatomy_label, "field 'anatomyLabel'");
        // The toggle view is not kept in a field; only its click listener holds a reference to the
        // fragment.
        view = finder.findRequiredView(source, R.id.toggle_practicemode, "method 'togglePracticeMode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.togglePracticeMode();
            }
        });
    }

    @Override public void unbind(T target) {
        target.anatomyView = null;
        target.anatomyLabel = null;
    }
}
