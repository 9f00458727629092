/*
 * Base for the app's activities. It lazily builds and caches a Dagger activity component and
 * injects the analytics tracker and preferences helper in onCreate. Before the base context
 * attaches, it loads the saved language, or the system locale when none is saved, and wraps the
 * context in that locale. On each start it records a screen view, then restarts the activity if
 * the saved language no longer matches the locale it loaded with. It also wires an optional back
 * button and a common options menu with a settings entry. Subclasses supply the analytics screen
 * path.
 */
package com.calrorio.injectableshoulder.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.calrorio.injectableshoulder.AppIntents;
import com.calrorio.injectableshoulder.LimbsApplication;
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.injector.component.ActivityComponent;
import com.calrorio.injectableshoulder.injector.component.DaggerActivityComponent;
import com.calrorio.injectableshoulder.injector.module.ActivityModule;
import com.calrorio.injectableshoulder.utils.LocaleUtil;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;

import java.util.Locale;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    public Tracker tracker;

    @Inject public SharedPreferencesHelper sharedPrefs;

    /**
     * Built on the first call to getActivityComponent and reused after that.
     */
    private ActivityComponent mComponent;

    /**
     * Set in attachBaseContext, which runs before onCreate and onStart. It is the locale the
     * resources were loaded with, and restartIfLocaleChanged compares against it.
     */
    Locale currentLocale = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tracker and sharedPrefs, which onStart needs for tracking and the locale check.
        getActivityComponent().inject(this);
        setTitle(R.string.app_name);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = newBase;
        // Reads the default SharedPreferences directly, because injection has not run yet and
        // sharedPrefs is still null here.
        String languageToLoad = PreferenceManager.getDefaultSharedPreferences(newBase).getString(SharedPreferencesKeys.APP_LANGUAGE_STR, "");
        Locale systemLocale = LocaleUtil.getLocale(Resources.getSystem().getConfiguration());
        // A missing or empty saved language keeps the system locale. A saved "fr" gives
        // Locale.forLanguageTag("fr").
        if (! TextUtils.isEmpty(languageToLoad)) {
            systemLocale = Locale.forLanguageTag(languageToLoad);
        }
        currentLocale = systemLocale;
        Log.d("Loading language " + languageToLoad);
        // Returns a context configured for the chosen locale, so this activity's resources load in
        // that language.
        context = LocaleUtil.changeLang(context, systemLocale);
        super.attachBaseContext(context);
    }

    /**
     * Resolves the locale the same way attachBaseContext does, but through the injected helper.
     * If, say, "en-GB" was loaded and "fr" is now saved, it finishes the activity and starts the
     * same intent again. The new instance then loads French in attachBaseContext.
     */
    public void restartIfLocaleChanged() {

        String languageToLoad = sharedPrefs.getString(SharedPreferencesKeys.APP_LANGUAGE_STR);
        Locale systemLocale = LocaleUtil.getLocale(Resources.getSystem().getConfiguration());
        if (! TextUtils.isEmpty(languageToLoad)) {
            systemLocale = Locale.forLanguageTag(languageToLoad);
        }

        // Compares language tags rather than Locale objects.
        boolean isSame = systemLocale.toLanguageTag().equals(currentLocale.toLanguageTag());
        if (!isSame) {
            Log.d("Reload activity because locale changed from " + currentLocale + " to " + systemLocale);
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The back button is optional in layouts. onPostCreate runs after the subclass's
        // setContentView, so the lookup can find it, and nothing is wired when the button is
        // absent.
        ImageButton backButton = (ImageButton) findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBackButton();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops repeated calls from adding the common items twice.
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
        // Tracking runs before the locale check. If a restart happens, this instance has already
        // recorded its visit and the new instance records another.
        trackVisit();
        restartIfLocaleChanged();
    }

    /**
     * Reports the subclass's screen path and the current title to the injected tracker; it needs
     * injection to have run.
     */
    protected void trackVisit() {
        //register with analytics
        TrackHelper.track().screen(getTrackingId()).title(getTitle().toString()).with(tracker);
    }

    protected void setSubtitle(int resId) {
        // getSupportActionBar returns null when there is no action bar. The resulting
        // NullPointerException is caught and printed, and the subtitle is skipped.
        try {
            getSupportActionBar().setSubtitle(resId);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Combines the application component from LimbsApplication with an ActivityModule for this
     * activity. It needs getApplication() to be a LimbsApplication.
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

    /**
     * Screen path sent with each tracked visit, for example "/window/anatomy".
     */
    protected abstract String getTrackingId();

    /**
     * Subclasses can override this to change what the layout's back button does; by default it
     * acts like the system back key.
     */
    protected void onClickBackButton() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // This branch starts the settings activity but leaves result false.
            case R.id.settings_action:
                Intent intent = new Intent(AppIntents.ACTION_SETTINGS_ACTIVITY);
                startActivity(intent);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }



}
