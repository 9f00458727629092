/*
 * Fills a WebViewActivity's tracker and shared preferences helper, the fields declared on its base
 * activity, from two providers stored at construction. injectMembers rejects a null instance with
 * a NullPointerException. It asks each provider for a value on every call, so whether activities
 * share instances depends on how the providers are scoped.
 */
package com.calrorio.injectable.ui.webview;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public WebViewActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
      return new WebViewActivity_MembersInjector(trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
