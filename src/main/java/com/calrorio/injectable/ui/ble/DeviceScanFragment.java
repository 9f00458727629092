/*
 * Shows nearby Bluetooth devices in a list and lets the user pick one to connect to. A headless
 * BluetoothScannerFragment child does the scanning, and showBLEDevice appends each reported device
 * to the adapter. A scan stops when a delayed task fires after ten seconds, when the fragment
 * pauses, or when a device is picked. A picked device goes to DeviceListPresenter, which stores it
 * and calls back startConnectedActivity to reconnect through the host activity. onStart attaches
 * the presenter and starts a scan; onStop clears the list and detaches the presenter.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.view.EmptyRecyclerView;

import javax.inject.Inject;

public class DeviceScanFragment extends BaseFragment implements DeviceMvpView {


    /**
     * Tag used to find the scanner child fragment again after the fragment is recreated, so only
     * one scanner is added to the child fragment manager.
     */
    private static final String BLUETOOTH_SCANNER_FRAGMENT_TAG = "bluetooth_scanner";

    public EmptyRecyclerView mRecyclerView;

    public SwipeRefreshLayout mRefreshLayout;

    public TextView emptyListView;

    private DeviceListAdapter mDeviceListAdapter;

    @Inject DeviceListPresenter mDeviceListPresenter;

    /**
     * Set in onCreateView by addBluetoothScannerFragment. startScan, onPause and the click
     * listener all dereference it without a null check.
     */
    private BluetoothScannerFragment bluetoothScannerFragment;

    /**
     * Used as the delay for the stop task in startScan: a scan begun at t ms ends at t + 10000 ms
     * unless it is restarted first.
     */
    private static final int BLE_SCAN_PERIOD = 10000; // Scan duration in milliseconds.

    /**
     * Runs the stop of the current scan; each new scan cancels the stop of the one before.
     */
    private final Handler scanStopHandler = new Handler();

    /**
     * Ignores a click that comes within 250 ms of the previous one. mLastClickTime is updated even
     * when a click is ignored.
     */
    private DeviceListAdapter.DeviceItemClickListener connectButtonClickListener =
            new DeviceListAdapter.DeviceItemClickListener() {

                private long mLastClickTime;
                private static final long MIN_DELAY_MS = 250;

                @Override
                public void onItemClicked(BluetoothDevice device, int position) {
                    // Example: mLastClickTime starts at 0, so the first click always passes.
                    // Clicks at 1000 ms and 1200 ms differ by 200 ms, which is not above 250 ms,
                    // so the second click is dropped.
                    long t0 = mLastClickTime;
                    mLastClickTime = System.currentTimeMillis();
                    if (mLastClickTime - t0 > MIN_DELAY_MS) { // debounce clicks
                        Log.i("connect " + device.getAddress());
                        // The scan is stopped before the presenter is told about the device, so
                        // scanning and the hand-off to the connected screen do not overlap.
                        bluetoothScannerFragment.stopScanning();
                        mDeviceListPresenter.selectDevice(device);
                    }
                }
            };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_device_list, menu);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("onAttach");
        // Injection here sets mDeviceListPresenter before onActivityCreated and onStart call
        // attachView on it.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_device_scan, container, false);
        // Binding must come before the recycler setup below, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_device_list);

        // Add the headless bluetooth scanner fragment
        addBluetoothScannerFragment();

        // Setup adapter and recycler view
        mDeviceListAdapter = new DeviceListAdapter();
        mRecyclerView.setAdapter(mDeviceListAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // emptyListView is given to the recycler as its empty view. startScan and the stop task
        // switch its text between the searching message and the no-models message.
        mRecyclerView.setEmptyView(emptyListView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Set listeners
        mDeviceListAdapter.setListener(connectButtonClickListener);
        // Swipe-to-refresh takes the same path as the rescan button. Only the delayed stop task in
        // startScan turns the refreshing spinner off.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDeviceList();
            }
        });
        mRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        mDeviceListPresenter.attachView(this);

        getFragmentComponent().inject(this);
    }

    private void addBluetoothScannerFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Reuses an existing scanner fragment found by tag, such as one the child fragment manager
        // restored, and adds a new one only when none exists. The field points at the new instance
        // at once, even though commit() applies the add later.
        bluetoothScannerFragment = (BluetoothScannerFragment) fm.findFragmentByTag(BLUETOOTH_SCANNER_FRAGMENT_TAG);
        if (bluetoothScannerFragment == null) {
            bluetoothScannerFragment = new BluetoothScannerFragment();
            fm.beginTransaction().add(bluetoothScannerFragment, BLUETOOTH_SCANNER_FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mDeviceListPresenter.attachView(this);
        // Every start of the fragment begins a fresh scan.
        startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the scan but leaves the delayed stop task queued. When that task runs, it
        // stops the scan again and resets the spinner and the empty-list text.
        bluetoothScannerFragment.stopScanning();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the list is cleared on stop, returning to this screen lists only the devices
        // found by the new scan that onStart begins.
        mDeviceListAdapter.clearDevices();
        mDeviceListPresenter.detachView();
    }

    @Override
    public void showBLEData(BLEDataServer.BLEData data) {

    }

    @Override
    public void showBLEDevice(BluetoothDevice device) {
        mDeviceListAdapter.addDevice(device);
        mDeviceListAdapter.notifyDataSetChanged();
    }

    private void startScan() {
        // The list is emptied first, so only devices found by this scan are listed and the
        // searching text shows until the first one arrives.
        mDeviceListAdapter.clearDevices();
        emptyListView.setText(R.string.device_list_searching);
        bluetoothScannerFragment.startScanning();

        // Stops scanning after BLE_SCAN_PERIOD milliseconds.
        scanStopHandler.removeCallbacksAndMessages(null);
        // Example: a scan started at 0 ms and restarted at 4000 ms ends at 14000 ms, because the
        // earlier stop task was removed just above.
        scanStopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // At the end of the period, the swipe spinner is cleared and the empty-list text
                // changes from the searching message to the no-models message.
                mRefreshLayout.setRefreshing(false);
                emptyListView.setText(R.string.device_list_no_models);
                bluetoothScannerFragment.stopScanning();
            }
        }, BLE_SCAN_PERIOD);
    }

    public void refreshDeviceList() {
        mDeviceListAdapter.clearDevices();
        startScan();
    }

    /**
     * The host activity must be a DeviceConnectedActivity, otherwise the cast throws
     * ClassCastException. The device is not passed along, because the presenter has already stored
     * it on AppModel.
     */
    @Override
    public void startConnectedActivity() {
        ((DeviceConnectedActivity)getActivity()).reconnect();
    }

    @Override
    protected String getTrackingId() {
        return "/window/devicescan";
    }

}
