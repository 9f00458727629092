/*
 * Retained fragment that runs BLE scans through DataManager and reports each device found to its
 * parent fragment. Starting a scan first closes any existing connection and clears the current
 * device. Each start or stop request disposes the previous scan subscription and subscribes to
 * DataManager's stream for the new request, with devices delivered on the main thread. The parent
 * must implement DeviceMvpView; it is reached through a null-checked handle that onAttach sets and
 * onDetach clears.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Fragment for scanning and reporting available Bluetooth LE devices.
 */
public class BluetoothScannerFragment extends BaseFragment {
    /**
     * Subscription for the latest start or stop request; each request replaces it, and onDestroy
     * disposes it.
     */
    private Disposable mScanDisposable;

    @Inject public DataManager mDataManager;
    @Inject public AppModel appModel;

    private DeviceMVPViewHandle callbacks = new DeviceMVPViewHandle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the parent fragment, not the activity. When the fragment sits directly in an
        // activity, the parent is null and the handle stays empty. A parent that does not
        // implement DeviceMvpView throws ClassCastException.
        callbacks.setImpl((DeviceMvpView) getParentFragment());
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks.setImpl(null);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The instance survives configuration changes, so the scan subscription outlives
        // recreation of the parent.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last scan subscription with the fragment.
        if (mScanDisposable != null && !mScanDisposable.isDisposed()) {
            mScanDisposable.dispose();
        }
    }

    @Override
    protected String getTrackingId() {
        return "";
    }

    public void startScanning() {
        scanBLEPeripheral(true);
    }

    public void stopScanning() {
        scanBLEPeripheral(false);
    }

    private void scanBLEPeripheral(boolean enable) {
        if (enable) {
            Log.i("Kill existing connections");
            // Closes any live connection before scanning, and clears the current device so a later
            // connect finds none until one is chosen again.
            mDataManager.close();
            appModel.setCurrentDevice(null);
        }

        // Only one scan subscription is kept, so the previous one is always released before the
        // next request.
        if (mScanDisposable != null && !mScanDisposable.isDisposed()) {
            mScanDisposable.dispose();
        }
        // Stopping subscribes as well: any devices emitted by the stream returned for false are
        // still forwarded to the parent.
        mScanDisposable = mDataManager.scanBLEPeripheral(enable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<BluetoothDevice>() {
                    @Override
                    public void accept(BluetoothDevice device) throws Exception {
                        callbacks.showBLEDevice(device);
                    }
                });
    }

    /**
     * Forwards each DeviceMvpView call to the parent when one is attached and drops it otherwise.
     */
    private class DeviceMVPViewHandle implements DeviceMvpView {
        private DeviceMvpView impl;

        public void setImpl(DeviceMvpView impl) {
            this.impl = impl;
        }

        @Override
        public void showBLEData(BLEDataServer.BLEData bleData) {
            if (impl != null) {
                impl.showBLEData(bleData);
            }
        }

        @Override
        public void showBLEDevice(BluetoothDevice device) {
            if (impl != null) {
                impl.showBLEDevice(device);
            }
        }

        @Override
        public void startConnectedActivity() {
            if (impl != null) {
                impl.startConnectedActivity();
            }
        }

        @Override
        public void startActivity(Intent intent) {
            if (impl != null) {
                impl.startActivity(intent);
            }
        }
    }
}
