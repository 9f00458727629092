/*
 * Tells Dagger how the app's shared services are built from the Application and an analytics
 * Tracker passed in at construction. The Bluetooth objects form a chain: the manager comes from
 * the system service, the adapter from the manager, and the LE scanner from the adapter, with null
 * carried through when no adapter exists. AppModel and the injection sites read through a
 * SharedPreferencesHelper. That helper is @Singleton scoped, as are the scan filters, sound
 * effects and locale list. The unscoped provisions run again on each request.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.os.ParcelUuid;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calrorio.injectableshoulder.LimbsInjectionGattAttributes;
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.injector.ApplicationContext;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

@Module
public class ApplicationModule {
    /**
     * Held for the module's lifetime. It serves as the Application, the application Context, and
     * the source of system services.
     */
    private Application mApplication;
    /**
     * Created outside the module and handed out unchanged by provideTracker.
     */
    private Tracker tracker;

    public ApplicationModule(Application application, Tracker tracker) {
        mApplication = application;
        this.tracker = tracker;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    public BluetoothManager provideBluetoothManager() {
        // The cast assumes getSystemService returns a BluetoothManager for BLUETOOTH_SERVICE. If
        // it returns null instead, the non-@Nullable factory for this binding throws.
        return (BluetoothManager)mApplication.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Null on a device without Bluetooth.
     */
    @Provides
    @Nullable
    public BluetoothAdapter provideBluetoothAdapter(@NonNull BluetoothManager btManager) {
        BluetoothAdapter bluetoothAdapter = btManager.getAdapter();
        return bluetoothAdapter;
    }

    @Provides
    @Nullable
    public BluetoothLeScanner provideBluetoothLeScanner(@Nullable BluetoothAdapter btAdapter){
        // Guards the chain, so a device without an adapter gets a null scanner instead of a
        // NullPointerException.
        return btAdapter == null? null : btAdapter.getBluetoothLeScanner();
    }

    /**
     * Singleton scoped, so every request shares this one list. It holds a single filter that
     * matches advertisements carrying the shoulder service UUID.
     */
    @Provides
    @Singleton
    public List<ScanFilter> provideScanFilters(){
        List<ScanFilter> list = new ArrayList<ScanFilter>();

        ScanFilter filter= new ScanFilter.Builder()
        .setServiceUuid(new ParcelUuid(LimbsInjectionGattAttributes.UUID_SHOULDER_SERVICE)).build();

        list.add(filter);

        return list;
    }


    /**
     * Singleton scoped, so the app shares one AppModel, built over the singleton preferences
     * helper.
     */
    @Provides
    @Singleton
    public AppModel provideAppModel(SharedPreferencesHelper sharedPreferencesHelper) {
        return new AppModel(sharedPreferencesHelper);
    }

    @Provides
    public Tracker provideTracker() {
        return tracker;
    }

    /**
     * Not scoped, so each injection builds a fresh InjectionSites with four new InjectionSite
     * objects. Each site gets a string resource, its own preferences key and its AnatomyFrames
     * row.
     */
    @Provides
    public InjectionSites provideInjectionSites(SharedPreferencesHelper sharedPreferencesHelper){
        mApplication.getResources();

        InjectionSites siteList = new InjectionSites();

        InjectionSite ij = new InjectionSite(sharedPreferencesHelper,R.string.site_acromioclavicular_joint, SharedPreferencesKeys.INJECTION_SITE_0, AnatomyFrames.ACJOINT);
        siteList.map(ij, 0x04);

        ij = new InjectionSite(sharedPreferencesHelper, R.string.site_glenohumeral_joint, SharedPreferencesKeys.INJECTION_SITE_1, AnatomyFrames.GHJOINT);
        // This is the only site mapped with two codes; each of the others gets one.
        siteList.map(ij, 0x02, 0x05);

        ij = new InjectionSite(sharedPreferencesHelper, R.string.site_bicipital_groove, SharedPreferencesKeys.INJECTION_SITE_2, AnatomyFrames.BICIP);
        siteList.map(ij, 0x03);

        ij = new InjectionSite(sharedPreferencesHelper, R.string.site_subacromial_space, SharedPreferencesKeys.INJECTION_SITE_3, AnatomyFrames.SUBAC);
        siteList.map(ij, 0x06);

        return siteList;
    }

    @Provides
    @Singleton
    public SoundEffects provideSoundEffects(){
        // The singleton is whatever init returns, not necessarily the object created by new.
        return new SoundEffects().init(mApplication);
    }

    @Provides
    @Singleton
    public SharedPreferencesHelper provideSharedPreferencesHelper() {
        return new SharedPreferencesHelper(mApplication);
    }

    /**
     * Singleton list whose order is fixed by the array below: UK, US, Spanish, simplified Chinese,
     * German, French.
     */
    @Provides
    @Singleton
    public List<Locale> provideLocaleList() {
        ArrayList<Locale> result = new ArrayList<Locale>();
        Locale[] localesToPut = {
                Locale.UK,
                Locale.US,
                new Locale("es"),
                Locale.SIMPLIFIED_CHINESE,
                Locale.GERMAN,
                Locale.FRENCH
        };
        for (Locale myLoc : localesToPut) {
            result.add(myLoc);
        }
        return result;
    }
}
