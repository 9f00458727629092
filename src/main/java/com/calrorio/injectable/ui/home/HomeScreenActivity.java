/*
 * Host activity for the start-up flow, swapping fragments in one content frame. On the very first
 * run it clears the first-run flag and shows the language picker. On later fresh starts it shows
 * the registration form until the registered flag is set, and the home menu after that. Callbacks
 * from the registration and language fragments drive the remaining steps, each ending in the home
 * menu or in the initial choice.
 */
package com.calrorio.injectable.ui.home;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectable.utils.SharedPreferencesKeys;

public class HomeScreenActivity extends BaseActivity implements HomeScreenMvpView,
        RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    /**
     * Fragment tags for the three screens placed in the content frame.
     */
    private static final String REG_FORM = "reg_form";
    private static final String LANGUAGE_SELECT = "language_select";
    private static final String HOME_MENU = "home_menu";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_home_screen);
        ButterKnife.bind(this);

        // Track first app run
        if (sharedPrefs.getBoolean(SharedPreferencesKeys.FIRST_RUN, true)) {
            sharedPrefs.putBoolean(SharedPreferencesKeys.FIRST_RUN, false);
            showLanguageSelect(false);
        } else if (savedInstanceState == null) {
            showInitialFragment();
        }
    }

    private void showInitialFragment() {
        // Only show registration form if the user hasn't done so yet:
        if (!sharedPrefs.getBoolean(SharedPreferencesKeys.REG_IS_REGISTERED_BOOL, false)) {
            showRegForm(false);
        } else {
            showHomeMenu(false);
        }
    }

    private void showHomeMenu(boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        Fragment f = new HomeMenuFragment();
        t.replace(R.id.frame_content, f, HOME_MENU);
        if (addToBackStack) {
            t.addToBackStack(null);
        }
        t.commit();
    }

    private void showRegForm(boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        Fragment f = new RegFormFragment();
        Bundle args = new Bundle();
        args.putBoolean(RegFormFragment.ARG_SHOW_SKIP_BUTTON, true);
        f.setArguments(args);
        t.replace(R.id.frame_content, f, REG_FORM);
        if (addToBackStack) {
            t.addToBackStack(null);
        }
        t.commit();
    }

    private void showLanguageSelect(boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        Fragment f = new AppSettingsSelectLanguageFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppSettingsSelectLanguageFragment.ARG_SHOW_CONFIRM_BUTTON, true);
        f.setArguments(args);
        // Unlike the other two screens, this adds rather than replaces, so the picker sits on top
        // of whatever the frame already holds.
        t.add(R.id.frame_content, f, LANGUAGE_SELECT);
        if (addToBackStack) {
            t.addToBackStack(null);
        }
        t.commit();
    }

    @Override
    public void registrationComplete() {
        Toast.makeText(this, R.string.regform_success, Toast.LENGTH_LONG).show();
        // No back stack entry is added, so pressing back does not return to the finished form.
        showHomeMenu(false);
    }

    @Override
    public void registrationSkipped() {
        // Skipping keeps the form on the back stack, so pressing back shows it again.
        showHomeMenu(true);
    }

    @Override
    public void languageSelectionChange() {
        restartIfLocaleChanged();
        showInitialFragment();
    }

    @Override
    protected String getTrackingId() {
        return "/window/homescreen";
    }

}
