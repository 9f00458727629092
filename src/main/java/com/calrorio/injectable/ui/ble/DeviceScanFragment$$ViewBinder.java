/*
 * Binds the device scan layout to DeviceScanFragment. bind looks up the recycler, the refresh
 * layout and the empty-list text view by id, casts each one into the fragment's public field, and
 * sends clicks on the rescan button to refreshDeviceList. unbind sets the three view fields back
 * to null, so the fragment keeps no views after its layout is gone.
 */
package com.calrorio.injectable.ui.ble;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectable.R;

public class DeviceScanFragment$$ViewBinder<T extends DeviceScanFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing instead of returning null. The quoted
        // string names the field in that error message.
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swip_refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.swip_refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.empty_list, "field 'emptyListView'");
        target.emptyListView = finder.castView(view, R.id.empty_list, "field 'emptyListView'");
        view = finder.findRequiredView(source, R.id.rescan_btn, "method 'refreshDeviceList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.refreshDeviceList();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.emptyListView = null;
    }
}
