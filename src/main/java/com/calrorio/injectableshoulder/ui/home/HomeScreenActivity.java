/*
 * Hosts the first screen and chooses which fragment fills frame_content. On the first run it shows
 * language selection; after that it shows the registration form until registration is stored as
 * done, then the home menu. It reads the FIRST_RUN and REG_IS_REGISTERED_BOOL flags through the
 * injected sharedPrefs, so injection must come before those reads. The form and language fragments
 * call back through the listener interfaces implemented here to move the screen on.
 */
package com.calrorio.injectableshoulder.ui.home;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;

public class HomeScreenActivity extends BaseActivity
    implements HomeScreenMvpView, RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

  private final static String HOME_MENU = "home_menu";
  private final static String REG_FORM = "reg_form";
  private final static String LANGUAGE_SELECT = "language_select";

  @Override
  protected String getTrackingId() {
    return "/window/homescreen";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getActivityComponent().inject(this);

    setContentView(R.layout.activity_home_screen);
    ButterKnife.bind(this);

    // FIRST_RUN defaults to true, so a missing key counts as a first launch. It is written false
    // at once, so every later creation, including one with saved state, takes the else branch.
    boolean firstLaunch = sharedPrefs.getBoolean(SharedPreferencesKeys.FIRST_RUN, true);

    if (firstLaunch) {
      sharedPrefs.putBoolean(SharedPreferencesKeys.FIRST_RUN, false);
      showLanguageSelect(false);
    } else if (savedInstanceState == null) {
      showInitialFragment();
    }
  }

  private void showInitialFragment() {
    boolean isRegistered = sharedPrefs.getBoolean(SharedPreferencesKeys.REG_IS_REGISTERED_BOOL, false);
    if (!isRegistered) {
      showRegForm(false);
    } else {
      showHomeMenu(false);
    }
  }

  private void showHomeMenu(boolean addToBackStack) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.frame_content, new HomeMenuFragment(), HOME_MENU);
    if (addToBackStack) {
      ft.addToBackStack(null);
    }
    ft.commit();
  }

  private void showRegForm(boolean addToBackStack) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    RegFormFragment frag = new RegFormFragment();
    Bundle b = new Bundle();
    b.putBoolean(RegFormFragment.ARG_SHOW_SKIP_BUTTON, true);
    frag.setArguments(b);
    ft.replace(R.id.frame_content, frag, REG_FORM);
    if (addToBackStack) {
      ft.addToBackStack(null);
    }
    ft.commit();
  }

  private void showLanguageSelect(boolean addToBackStack) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    AppSettingsSelectLanguageFragment frag = new AppSettingsSelectLanguageFragment();
    Bundle b = new Bundle();
    b.putBoolean("showSkipButton", true);
    frag.setArguments(b);
    // Uses add rather than replace; the later replace calls in showHomeMenu and showRegForm remove
    // every fragment in frame_content, including this one.
    ft.add(R.id.frame_content, frag, LANGUAGE_SELECT);
    if (addToBackStack) {
      ft.addToBackStack(null);
    }
    ft.commit();
  }

  @Override
  public void registrationComplete() {
    Toast.makeText(this, R.string.regform_success, Toast.LENGTH_LONG).show();
    // Not added to the back stack, so Back does not return to the completed form; a skip does add
    // it, so Back reopens the form.
    showHomeMenu(false);
  }

  @Override
  public void registrationSkipped() {
    showHomeMenu(true);
  }

  @Override
  public void languageSelectionChange() {
    restartIfLocaleChanged();
    showInitialFragment();
  }
}
