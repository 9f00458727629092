/*
 * Lists nearby Bluetooth devices found through a child BluetoothScannerFragment, added without a
 * container, and lets the user pick one. Each onStart attaches the presenter and starts a scan
 * that stops BLE_SCAN_PERIOD later unless the rescan button or pull-to-refresh restarts it;
 * onPause stops scanning and onStop empties the list and detaches the presenter. Devices arrive
 * through showBLEDevice and are appended to the adapter. Tapping a row stops scanning and hands
 * the device to the presenter, which stores it and calls startConnectedActivity so the host
 * activity reconnects.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.view.EmptyRecyclerView;

import javax.inject.Inject;

/**
 * Scan Bluetooth devices
 */
public class DeviceScanFragment extends BaseFragment  implements DeviceMvpView {

    /**
     * Tag used to find the scanner child fragment again after this fragment is recreated, so only
     * one instance is kept.
     */
    private static final String BLUETOOTH_SCANNER_FRAGMENT_TAG = "bluetooth_scanner";

    /**
     * Scan length in milliseconds: each scan stops 10 seconds after it last started.
     */
    private static final int BLE_SCAN_PERIOD = 10000;

    /**
     * Runs the stop of the current scan; each new scan cancels the stop of the one before.
     */
    private final Handler scanStopHandler = new Handler();

    /**
     * Filled by the fragment component in onAttach, before onCreateView or onStart use it.
     */
    @Inject DeviceListPresenter mDeviceListPresenter;

    /**
     * Public so the generated binder in this package can assign them.
     */
    @Bind(R.id.recycler) public EmptyRecyclerView mRecyclerView;
    @Bind(R.id.swip_refresh_layout) public SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_list) public TextView emptyListView;

    // Devices
    private DeviceListAdapter mDeviceListAdapter;
    private BluetoothScannerFragment bluetoothScannerFragment;

    @Override
    protected String getTrackingId() {
        return "/window/devicescan";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_device_list, menu);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("onAttach");
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_device_scan, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_device_list);
        // Created here, before onStart calls startScan, so the scanner field is non-null by then.
        addBluetoothScannerFragment();
        mDeviceListAdapter = new DeviceListAdapter();
        mRecyclerView.setAdapter(mDeviceListAdapter);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setEmptyView(emptyListView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mDeviceListAdapter.setListener(connectButtonClickListener);

        // Pulling down restarts the scan; the spinner keeps showing until the scheduled stop task
        // clears it.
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

    /**
     * Reuses a scanner fragment already registered under the tag, for example after recreation,
     * and adds a new one only when none is found; commit schedules the add rather than running it
     * at once.
     */
    private void addBluetoothScannerFragment() {
        FragmentManager fm = getChildFragmentManager();
        bluetoothScannerFragment =
                (BluetoothScannerFragment) fm.findFragmentByTag(BLUETOOTH_SCANNER_FRAGMENT_TAG);
        if (bluetoothScannerFragment == null) {
            bluetoothScannerFragment = new BluetoothScannerFragment();
            fm.beginTransaction().add(bluetoothScannerFragment, BLUETOOTH_SCANNER_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mDeviceListPresenter.attachView(this);
        startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bluetoothScannerFragment.stopScanning();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears found devices so the next onStart begins from an empty list and a new scan.
        mDeviceListAdapter.clearDevices();
        mDeviceListPresenter.detachView();
    }

    @Override
    public void showBLEDevice(BluetoothDevice bt) {
        mDeviceListAdapter.addDevice(bt);
        mDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBLEData(BLEDataServer.BLEData data) {
        // Ignore
    }

    /**
     * Clears old results, shows the searching text, then schedules the stop for BLE_SCAN_PERIOD
     * later, in place of any stop still pending. The scheduled task also ends the pull-to-refresh spinner and switches the empty text
     * to the no-devices message.
     */
    private void startScan() {
        mDeviceListAdapter.clearDevices();
        emptyListView.setText(R.string.device_list_searching);
        bluetoothScannerFragment.startScanning();
        // Dropping the pending stop gives each restart a full period: refresh at 0 s and again at
        // 6 s, and scanning ends at 16 s instead of 10 s.
        scanStopHandler.removeCallbacksAndMessages(null);
        scanStopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
                emptyListView.setText(R.string.device_list_no_models);
                bluetoothScannerFragment.stopScanning();
            }
        }, BLE_SCAN_PERIOD);
    }

    /**
     * Reached from the rescan button through the binder and from pull-to-refresh; startScan also
     * clears the list.
     */
    @OnClick(R.id.rescan_btn)
    public void refreshDeviceList() {
        mDeviceListAdapter.clearDevices();
        startScan();
    }

    @Override
    public void startConnectedActivity() {
        // Assumes the host is DeviceConnectedActivity; any other host fails with
        // ClassCastException. The host is asked to reconnect, no new activity is started.
        DeviceConnectedActivity a = (DeviceConnectedActivity)getActivity();
        a.reconnect();
    }

    /**
     * A tap goes through only if more than MIN_DELAY_MS passed since the previous tap.
     * mLastClickTime starts at 0, so the first tap passes; it updates on every tap, so taps 200 ms
     * apart after the first are all ignored, while one 300 ms after the last goes through.
     */
    private DeviceListAdapter.DeviceItemClickListener connectButtonClickListener = new DeviceListAdapter.DeviceItemClickListener() {

        private static final long MIN_DELAY_MS = 250;
        private long mLastClickTime;

        @Override
        public void onItemClicked(BluetoothDevice bt, int position) {
            long previousClickTime = mLastClickTime;
            long now = System.currentTimeMillis();
            mLastClickTime = now;
            if (now - previousClickTime > MIN_DELAY_MS) {
                Log.i("connect " + bt.getAddress());
                // Scanning is stopped before selection so it is not left running while the host
                // reconnects.
                bluetoothScannerFragment.stopScanning();
                mDeviceListPresenter.selectDevice(bt);
            }
        }

    };

}
