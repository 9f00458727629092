package com.calrorio.injectable.injector.module;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.res.Resources;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.R;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.injector.ApplicationContext;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SharedPreferencesKeys;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

/**
 * Module classes contain the provider methods to create all of our application objects and dependencies
 */

@Module
public class ApplicationModule {

    private Application mApplication;
    private Tracker tracker;

    /**
     * @param application the application, used as context
     * @param tracker tracker object
     */
    public ApplicationModule(Application application, Tracker tracker) {
        mApplication = application;
        this.tracker = tracker;
    }

    /**
     * Provides the application
     */
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    /*
     * The method returns the Context of this application (provides application context)
     */
    @ApplicationContext
    @Provides
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    public BluetoothManager provideBluetoothManager() {
        return (BluetoothManager) mApplication.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Null on a device without Bluetooth.
     */
    @Provides
    @Nullable
    public BluetoothAdapter provideBluetoothAdapter(BluetoothManager btManager) {
        return btManager.getAdapter();
    }

    @Provides
    @Nullable
    public BluetoothLeScanner provideBluetoothLeScanner(@Nullable BluetoothAdapter btAdapter) {
        // Checks the adapter before calling it; with no adapter, or with Bluetooth off, the result
        // is null.
        return (btAdapter == null ? null : btAdapter.getBluetoothLeScanner());
    }

    /**
     * Built once; scanning with this list reports only devices that advertise the injectable
     * service UUID.
     */
    @Provides
    @Singleton
    public List<ScanFilter> provideScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        scanFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE)).build());

        return scanFilters;
    }


    /**
     * Singleton methods that return the same object no matter the number of times they are called.
     */

    @Provides
    @Singleton
    public AppModel provideAppModel(SharedPreferencesHelper spHelper) {
        return new AppModel(spHelper);
    }


    /**
     * Not a singleton.
     */
    @Provides
    public Tracker provideTracker() { return tracker; }

    /**
     * Provides the injection sites, each mapped to its locations.
     * @param prefs the settings helper passed to each injection site
     */
    @Provides
    public InjectionSites provideInjectionSites(SharedPreferencesHelper prefs) {
        @SuppressWarnings("UnusedDeclaration") Resources res = mApplication.getResources();
        // Not scoped, so every request builds a new set of sites.
        InjectionSites sites = new InjectionSites();
        // Each site takes a display-name string, a preference key and its frame row; the trailing
        // numbers go to map as given, and the glenohumeral joint takes two of them.
        sites.map(new InjectionSite(prefs, R.string.site_acromioclavicular_joint, SharedPreferencesKeys.INJECTION_SITE_0, AnatomyFrames.Site.ACJOINT), 4);
        sites.map(new InjectionSite(prefs, R.string.site_glenohumeral_joint, SharedPreferencesKeys.INJECTION_SITE_1, AnatomyFrames.Site.GHJOINT), 2, 5);
        sites.map(new InjectionSite(prefs, R.string.site_bicipital_groove, SharedPreferencesKeys.INJECTION_SITE_2, AnatomyFrames.Site.BICIP), 3);
        sites.map(new InjectionSite(prefs, R.string.site_subacromial_space, SharedPreferencesKeys.INJECTION_SITE_3, AnatomyFrames.Site.SUBAC), 6);

        return (sites);
    }

    @Provides
    @Singleton
    public SoundEffects provideSoundEffects() {
        // The value returned by init is what gets provided, so init has to return the initialised
        // instance.
        return (new SoundEffects().init(mApplication));
    }




    /**
     * Helper for loading and saving shared preferences
     */
    @Provides
    @Singleton
    public SharedPreferencesHelper provideSharedPreferencesHelper() { return new SharedPreferencesHelper(mApplication); }


    /**
     * Provides a list of locale's for this application.
     */
    @Provides
    @Singleton
    public List<Locale> provideLocaleList() {
        List<Locale> localeList = new ArrayList<Locale>();
        // The list keeps this order, so the UK locale comes first. Spanish and Russian are built
        // from a language code alone, with no country.
        Locale[] locales = {
                Locale.UK,
                Locale.US,
                new Locale("es"),
                Locale.SIMPLIFIED_CHINESE,
                Locale.GERMAN,
                Locale.FRENCH,
                new Locale("ru") };

        for (Locale locale : locales) {
            localeList.add(locale);
        }

        return (localeList);
    }


}
