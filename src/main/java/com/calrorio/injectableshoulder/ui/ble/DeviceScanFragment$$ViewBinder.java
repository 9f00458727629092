/*
 * Generated ButterKnife binder that finds the scan fragment's list, refresh layout and empty-text
 * views in the inflated layout, assigns them to its public fields, and makes the rescan button
 * call refreshDeviceList; unbind nulls the three fields.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.view.EmptyRecyclerView;

public class DeviceScanFragment$$ViewBinder<T extends DeviceScanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text only names the
    // target in that error message.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<EmptyRecyclerView>castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swip_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swip_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_list, "field 'emptyListView'");
    target.emptyListView = finder.<TextView>castView(view, R.id.empty_list, "field 'emptyListView'");
    view = finder.findRequiredView(source, R.id.rescan_btn, "method 'refreshDeviceList'");
    // DebouncingOnClickListener drops a click that comes right after another, so a rapid double
    // tap on rescan restarts the scan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshDeviceList();
      }
    });
  }

  /**
   * The button's click listener is not removed here; only the three field references are released.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.emptyListView = null;
  }
}
