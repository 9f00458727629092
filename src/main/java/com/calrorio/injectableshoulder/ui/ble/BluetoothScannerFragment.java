/*
 * Scans for BLE peripherals on behalf of a parent fragment. startScanning closes any existing
 * connection, clears the selected device and subscribes to DataManager's scan stream. Each found
 * device is delivered on the main thread through a null-safe handle to the parent. One scan
 * subscription is kept at a time: each start or stop disposes the previous one, and onDestroy
 * releases the last.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** Fragment that scans for BLE peripherals and reports them to its parent fragment */
public class BluetoothScannerFragment extends BaseFragment  {

  @Inject
  public DataManager mDataManager;

  @Inject
  public AppModel appModel;

  private Disposable mScanDisposable;

  private DeviceMVPViewHandle callbacks = new DeviceMVPViewHandle();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Targets the parent fragment, not the activity; with no parent, impl stays null and scan
    // results are dropped, and a parent not implementing DeviceMvpView throws ClassCastException.
    callbacks.setImpl((DeviceMvpView)getParentFragment());

    getFragmentComponent().inject(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();

    callbacks.setImpl(null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained across activity recreation so the scan subscription survives; onAttach repoints the
    // handle to the new parent.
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

  public void startScanning() { scanBLEPeripheral(true); }

  public void stopScanning() { scanBLEPeripheral(false); }

  private void scanBLEPeripheral(boolean enable){

    // Starting a scan first closes any open GATT connection and clears AppModel's selected device,
    // so a device must be chosen again from the scan results.
    if (enable) {
      Log.i("Kill existing connections");
      mDataManager.close();
      appModel.setCurrentDevice(null);
    }

    // Disposing before resubscribing keeps at most one scan stream alive; stopping also
    // subscribes, with enable false, and what that stream emits is up to DataManager.
    if(mScanDisposable != null && !mScanDisposable.isDisposed()){
      mScanDisposable.dispose();
    }

    mScanDisposable = mDataManager.scanBLEPeripheral(enable)
        .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.newThread()).subscribe(new Consumer<BluetoothDevice>() {
      @Override
      public void accept(BluetoothDevice bluetoothDevice) throws Exception {
        callbacks.showBLEDevice(bluetoothDevice);
      }
    });


  }

  /**
   * Forwards every DeviceMvpView call to the parent only while one is attached.
   */
  private class DeviceMVPViewHandle implements DeviceMvpView {

    private DeviceMvpView impl = null;

    public void setImpl(DeviceMvpView impl) {
      this.impl = impl;
    }

    @Override
    public void startActivity(Intent intent) {

      if (impl != null) impl.startActivity(intent);
    }

    @Override
    public void showBLEDevice(BluetoothDevice bt) {

      if (impl != null) impl.showBLEDevice(bt);
    }

    @Override
    public void showBLEData(BLEDataServer.BLEData data) {

      if (impl != null) impl.showBLEData(data);
    }

    @Override
    public void startConnectedActivity() {

      if (impl != null) impl.startConnectedActivity();
    }
  }

}
