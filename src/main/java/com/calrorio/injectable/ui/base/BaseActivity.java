/*
 * Base for the app's activities. It applies the stored language before the context is attached and
 * builds one Dagger activity component lazily. On each start it records a screen visit, then
 * restarts itself if the stored language no longer matches the one it was created with. It also
 * wires an optional back button, the shared options menu with a settings entry, and a subtitle
 * helper; subclasses supply only the tracking id.
 */
package com.calrorio.injectable.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.component.ActivityComponent;
import com.calrorio.injectable.injector.component.DaggerActivityComponent;
import com.calrorio.injectable.injector.module.ActivityModule;
import com.calrorio.injectable.utils.LocaleUtil;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SharedPreferencesKeys;

import java.util.Locale;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

abstract public class BaseActivity extends AppCompatActivity {

    @Inject public Tracker tracker;
    @Inject public SharedPreferencesHelper sharedPrefs;

    private ActivityComponent mComponent;

    /**
     * Set in attachBaseContext, which runs before onCreate, so it is non-null by the time onStart
     * compares against it.
     */
    Locale currentLocale = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setTitle(R.string.app_name);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads preferences directly because field injection has not happened yet at this point.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        String lang = defaultSharedPreferences.getString(SharedPreferencesKeys.APP_LANGUAGE_STR, "");
        Locale locale = LocaleUtil.getLocale(Resources.getSystem().getConfiguration());
        if (!TextUtils.isEmpty(lang)) {
            locale = Locale.forLanguageTag(lang);
        }
        currentLocale = locale;
        Log.d("Loading language " + lang);

        super.attachBaseContext(LocaleUtil.changeLang(newBase, locale));
    }

    /**
     * Uses the same rule as attachBaseContext: a non-empty stored tag wins, otherwise the system
     * locale is used. For example, a stored "de" against a current "en" finishes this activity and
     * relaunches it with the same intent, so the new instance picks up the language in
     * attachBaseContext.
     */
    public void restartIfLocaleChanged() {
        String lang = sharedPrefs.getString(SharedPreferencesKeys.APP_LANGUAGE_STR);

        Locale locale = LocaleUtil.getLocale(Resources.getSystem().getConfiguration());
        if (!TextUtils.isEmpty(lang)) {
            locale = Locale.forLanguageTag(lang);
        }

        // Compared as language tags, so two locales with equal tags count as unchanged.
        if (!locale.toLanguageTag().equals(currentLocale.toLanguageTag())) {
            Log.d("Reload activity because locale changed from " +
                    currentLocale +" to " + locale);
            //reload the activity when changing locale.
            final Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ImageButton backButton = findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBackButton();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so that repeated calls do not add the common items twice.
        menu.clear();
        super.onCreateOptionsMenu(menu);
        addCommonOptionsMenuItems(menu);
        return true;
    }

    protected void addCommonOptionsMenuItems(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracked before the locale check, so an activity that restarts here still records this
        // visit, and the new instance records its own visit.
        trackVisit();

        restartIfLocaleChanged();
    }

    protected void trackVisit() {
        TrackHelper.track().screen(getTrackingId()).title(getTitle().toString()).with(tracker);
    }

    protected abstract String getTrackingId();

    /**
     * An activity without a support action bar raises NullPointerException here, which is printed
     * and otherwise ignored.
     */
    protected void setSubtitle(int subtitleResId) {
        try {
            getSupportActionBar().setSubtitle(subtitleResId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once per activity and then reused, so a subclass that calls it after the base onCreate
     * gets the same component.
     */
    public ActivityComponent getActivityComponent() {
        if (mComponent == null) {
            mComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((LimbsApplication) getApplication()).getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mComponent;
    }

    protected void onClickBackButton() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;

        switch (item.getItemId()) {
            case R.id.settings_action:
                Intent i = new Intent(AppIntents.ACTION_SETTINGS_ACTIVITY);
                startActivity(i);
                // Returns false after starting the settings screen, so the event is reported as
                // not consumed.
                res = false;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;


    }

}
