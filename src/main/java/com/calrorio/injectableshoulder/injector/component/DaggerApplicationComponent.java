/*
 * Builds the application-wide object graph. A Builder takes an ApplicationModule and a NetModule,
 * build() checks that both are set, and the constructor runs initialize() once to wire one
 * Provider per type. Providers wrapped in DoubleCheck.provider call their factory on the first
 * get() and return that same object afterwards, so the DataManager, BLE server, AppModel,
 * preferences helper, sound effects, locale list and the Gson/cache/OkHttp/Retrofit chain are
 * shared by all callers. The other providers call their module method on every get(). Each public
 * accessor calls get() on its field.
 */
package com.calrorio.injectableshoulder.injector.component;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import com.google.gson.Gson;
import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.data.BLEDataServer_Factory;
import com.calrorio.injectableshoulder.data.BLEDataServer_MembersInjector;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.data.DataManager_Factory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideAppModelFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideBluetoothAdapterFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideBluetoothLeScannerFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideBluetoothManagerFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideContextFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideInjectionSitesFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideLocaleListFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideScanFiltersFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideSharedPreferencesHelperFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideSoundEffectsFactory;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule_ProvideTrackerFactory;
import com.calrorio.injectableshoulder.injector.module.NetModule;
import com.calrorio.injectableshoulder.injector.module.NetModule_ProvideGsonFactory;
import com.calrorio.injectableshoulder.injector.module.NetModule_ProvideHttpCacheFactory;
import com.calrorio.injectableshoulder.injector.module.NetModule_ProvideOkhttpClientFactory;
import com.calrorio.injectableshoulder.injector.module.NetModule_ProvideRetrofitFactory;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not memoized, so every bluetoothManager() call asks the ApplicationModule again, and so does
   * every adapter or scanner lookup built on it.
   */
  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<AppModel> provideAppModelProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * Handed to the BLEDataServer factory alongside the BluetoothManager provider, so the server's
   * member injection uses the same unmemoized manager lookup.
   */
  private MembersInjector<BLEDataServer> bLEDataServerMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<List<ScanFilter>> provideScanFiltersProvider;

  private Provider<BLEDataServer> bLEDataServerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<InjectionSites> provideInjectionSitesProvider;

  private Provider<SoundEffects> provideSoundEffectsProvider;

  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  private Provider<List<Locale>> provideLocaleListProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module;
   * the assert is evaluated only when assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: each create(...) keeps the provider references it is
   * given, so a provider must be assigned before any line that passes it on. Moving the
   * SharedPreferencesHelper line below the AppModel line, for example, would hand the AppModel
   * factory a null provider. The builder's modules are read only here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBluetoothManagerProvider =
        ApplicationModule_ProvideBluetoothManagerFactory.create(builder.applicationModule);

    // None of the manager, adapter and scanner providers is memoized, so one bluetoothLeScanner()
    // call runs the manager, adapter and scanner module methods in turn.
    this.provideBluetoothAdapterProvider =
        ApplicationModule_ProvideBluetoothAdapterFactory.create(
            builder.applicationModule, this.provideBluetoothManagerProvider);

    this.provideBluetoothLeScannerProvider =
        ApplicationModule_ProvideBluetoothLeScannerFactory.create(
            builder.applicationModule, this.provideBluetoothAdapterProvider);

      this.bLEDataServerMembersInjector =
              BLEDataServer_MembersInjector.create(this.provideBluetoothManagerProvider);

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // Memoized, so the filter list is built on the first get() and then reused.
    this.provideScanFiltersProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideScanFiltersFactory.create(builder.applicationModule));

    // Memoized like the DataManager below, so bleDataServer() returns the server that the
    // DataManager holds.
    this.bLEDataServerProvider =
        DoubleCheck.provider(
            BLEDataServer_Factory.create(
                this.bLEDataServerMembersInjector,
                this.provideContextProvider,
                this.provideBluetoothLeScannerProvider,
                this.provideScanFiltersProvider));

    // Created lazily: the first dataManager() call also creates the BLE server, its filter list
    // and one scanner lookup. Later calls return the cached DataManager without touching those
    // providers again.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(this.bLEDataServerProvider));

    // Memoized and assigned before the AppModel and InjectionSites providers because both take it,
    // so every user of preferences shares one helper.
    this.provideSharedPreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesHelperFactory.create(
                builder.applicationModule));

    this.provideAppModelProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppModelFactory.create(
                builder.applicationModule, this.provideSharedPreferencesHelperProvider));

    // Network chain: Gson and the HTTP cache have their own memoized providers, the cache feeds
    // the OkHttpClient, and Gson plus the client feed Retrofit. The first retrofit() call
    // therefore builds all four once, and later calls reuse them.
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    // Not memoized, but read here only by the memoized HTTP cache factory, so this module method
    // runs just once for it.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpCacheFactory.create(
                builder.netModule, this.provideApplicationProvider));

    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule, this.provideHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, this.provideGsonProvider, this.provideOkhttpClientProvider));

    // Tracker and InjectionSites (below) lack DoubleCheck, so tracker() and injectionSites() run
    // their module methods on every call; whether the same object comes back depends on those
    // methods.
    this.provideTrackerProvider =
        ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule);

    this.provideInjectionSitesProvider =
        ApplicationModule_ProvideInjectionSitesFactory.create(
            builder.applicationModule, this.provideSharedPreferencesHelperProvider);

    this.provideSoundEffectsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSoundEffectsFactory.create(builder.applicationModule));

    this.provideLocaleListProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocaleListFactory.create(builder.applicationModule));
  }

  @Override
  public BluetoothManager bluetoothManager() {
    return provideBluetoothManagerProvider.get();
  }

  @Override
  public BluetoothAdapter bluetoothAdapter() {
    return provideBluetoothAdapterProvider.get();
  }

  @Override
  public BluetoothLeScanner bluetoothLeScanner() {
    return provideBluetoothLeScannerProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public AppModel appModel() {
    return provideAppModelProvider.get();
  }

  @Override
  public BLEDataServer bleDataServer() {
    return bLEDataServerProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public InjectionSites injectionSites() {
    return provideInjectionSitesProvider.get();
  }

  @Override
  public SoundEffects soundEffects() {
    return provideSoundEffectsProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return provideSharedPreferencesHelperProvider.get();
  }

  @Override
  public List<Locale> locales() {
    return provideLocaleListProvider.get();
  }

  /**
   * Holds the two required modules until build(). Each setter rejects null through
   * Preconditions.checkNotNull and returns the builder for chaining, and calling a setter again
   * replaces the earlier module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset module, checking ApplicationModule
     * before NetModule; calling only netModule(...) and then build() reports ApplicationModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
