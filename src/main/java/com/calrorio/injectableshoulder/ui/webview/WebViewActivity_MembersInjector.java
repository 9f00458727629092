/*
 * Fills a WebViewActivity's tracker and sharedPrefs fields from two providers; create builds an
 * injector from them.
 */
package com.calrorio.injectableshoulder.ui.webview;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public WebViewActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is accepted and
    // fails later when injectMembers calls get on it.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new WebViewActivity_MembersInjector(trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether activities share one instance depends on the
    // providers.
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

}
