/*
 * Shows the registration form and prefills it from stored preferences. It checks the entries,
 * saves them, and sends them as a mail through Retrofit. Injection happens in onAttach, before
 * onCreateView reads sharedPrefs. The host activity must implement RegistrationCompleteListener:
 * it receives registrationComplete after a successful send and registrationSkipped from the skip
 * button. Fields are checked up to the one being left after each editor action, and all at once on
 * submit. The registered flag is written only after the mail service answers with success.
 */
package com.calrorio.injectableshoulder.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.config.Endpoints;
import com.calrorio.injectableshoulder.service.reg.PostmarkApiPost;
import com.calrorio.injectableshoulder.service.reg.PostmarkMailService;
import com.calrorio.injectableshoulder.service.reg.RegInfo;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.utils.AppUtils;
import com.calrorio.injectableshoulder.utils.LocaleUtil;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RegFormFragment extends BaseFragment {

  @Inject public Retrofit retrofit;
  @Inject public SharedPreferencesHelper sharedPrefs;

  @Bind(R.id.input_name) public EditText userName;
  @Bind(R.id.input_role) public EditText userRole;
  @Bind(R.id.input_organisation) public EditText userOrganisation;
  @Bind(R.id.input_email) public EditText userEmail;
  @Bind(R.id.small_print) public TextView smallPrintTextView;
  @Bind(R.id.btn_submit) public Button submitButton;
  @Bind(R.id.btn_skip) public Button skipButton;

  /**
   * Argument key: when the value is true the skip button is shown; when it is absent or false the
   * button is hidden.
   */
  public static final String ARG_SHOW_SKIP_BUTTON = "showSkipButton";

  private static final int ERROR_DELAY = 500;  // ms delay before field errors are shown
  private RegistrationCompleteListener registrationCompleteListener = null;

  @Override
  protected String getTrackingId() {
    return "/window/registration";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reg_form, container, false);
    ButterKnife.bind(this, view);

    setSubtitle(R.string.pref_header_registration);

    // Each field is prefilled with its last saved value, or empty if none was saved. The listener
    // returns false so the editor's default action still runs, and it posts validation to run
    // ERROR_DELAY ms later on this thread.
    userName.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_NAME_STR, ""));
    userName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Passing userName stops validation after the name, so only fields the user has
            // already reached can get an error.
            validateForm(userName);
          }
        }, ERROR_DELAY);
        return false;
      }
    });
    userRole.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_ROLE_STR, ""));
    userRole.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            validateForm(userRole);
          }
        }, ERROR_DELAY);
        return false;
      }
    });
    userOrganisation.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_ORGANISATION_STR, ""));
    userOrganisation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            validateForm(userOrganisation);
          }
        }, ERROR_DELAY);
        return false;
      }
    });
    userEmail.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_EMAIL_STR, ""));
    userEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            validateForm(userEmail);
          }
        }, ERROR_DELAY);
        return false;
      }
    });

    // Joins the privacy message and the sharing text, which embeds a link to the privacy policy,
    // and renders both as HTML. LinkMovementMethod makes that link tappable.
    String privacyPolicyText = getString(R.string.regform_privacy_message);
    String privacyPolicyHyperlink =
        "<a href=\"https://www.vendor.example/support/privacy-policy/\">" +
            getString(R.string.regform_privacy_policy) +
        "</a>";
    String privacyPolicyText2 = getString(R.string.regform_share_checkbox, "Example Vendor", privacyPolicyHyperlink);

    privacyPolicyText += "\n" + privacyPolicyText2;

    smallPrintTextView.setMovementMethod(LinkMovementMethod.getInstance());
    smallPrintTextView.setText(LocaleUtil.fromHtml(privacyPolicyText));
    // The button is hidden unless the argument is true; HomeScreenActivity passes true.
    int skipButtonVisibility = View.GONE;
    Bundle args = getArguments();
    if(args != null && args.getBoolean(ARG_SHOW_SKIP_BUTTON, false)) {
      skipButtonVisibility = View.VISIBLE;
    }
    skipButton.setVisibility(skipButtonVisibility);
    return view;
  }

  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    // Runs here, before onCreateView, so retrofit and sharedPrefs are set when the form is built.
    // The cast throws ClassCastException if the activity does not implement
    // RegistrationCompleteListener.
    getFragmentComponent().inject(this);
    registrationCompleteListener = (RegistrationCompleteListener)getActivity();
    Log.d("");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Log.d("");
  }

  @Override
  public void onStart() {
    super.onStart();
    Log.d("onStart");
  }

  @Override
  public void onStop() {
    super.onStop();
    Log.d("onStop");
  }

  /**
   * Validates the user registration form.
   * @param field the last field to validate; fields after it are skipped. Null validates all fields
   * @return true if the validated fields are valid, otherwise false
   */
  private boolean validateForm(EditText field) {
    // valid starts true and each failing check clears it, so every failing field that is checked
    // gets its error in one pass instead of stopping at the first.
    boolean valid = true;

    if(TextUtils.isEmpty(userName.getText())) {
      valid = false;
      userName.setError(getResources().getString(R.string.regform_notblank));
    }
    // Fields are checked in the order name, role, organisation, email. With field userRole, name
    // and role are checked and the other two are skipped. Null matches none of the fields, so all
    // four are checked.
    if(field != userName) {
      if (TextUtils.isEmpty(userRole.getText())) {
        valid = false;
        userRole.setError(getResources().getString(R.string.regform_notblank));
      }
      if (field != userRole) {
        if (TextUtils.isEmpty(userOrganisation.getText())) {
          valid = false;
          userOrganisation.setError(getResources().getString(R.string.regform_notblank));
        }

        if (field != userOrganisation) {
          CharSequence email = userEmail.getText();
          // Empty input and text that does not match Patterns.EMAIL_ADDRESS both get the same
          // message.
          if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            valid = false;
            userEmail.setError(getResources().getString(R.string.regform_valid_email));
          }
        }
      }
    }
    return valid;
  }

  @OnClick(R.id.btn_skip)
  public void skipRegistration() {
    // If the host activity lacks the listener, the error is only logged and the screen stays on
    // the form.
    try {
      ((RegistrationCompleteListener) getActivity()).registrationSkipped();
    } catch(ClassCastException e) {
      Log.e(e.getMessage());
    }
  }

  @OnClick(R.id.btn_submit)
  public void submitRegForm() {
    // Details are saved before the network check, so they persist and prefill the form even when
    // no network is available or the send fails.
    if(validateForm(null)) {
      // The last argument is always true; saveRegInfo stores it under REG_SHARE_DATA_BOOL.
      RegInfo data =
          new RegInfo(userName.getText().toString(),
              userRole.getText().toString(),
              userOrganisation.getText().toString(),
              userEmail.getText().toString(),
              true);
      saveRegInfo(data);
      if(AppUtils.isNetworkConnected(getContext())) {
        callRegistrationService(data);
      } else {
        showConnectToWifiDlg();
      }
    }
  }

  public void callRegistrationService(RegInfo regInfo) {
    // Builds a mail from the registration details and sends it asynchronously. Retrofit delivers
    // the callbacks on Android's main thread, so they can write prefs and show dialogs directly.
    PostmarkMailService service = retrofit.create(PostmarkMailService.class);
    PostmarkApiPost postObj = new PostmarkApiPost();
    postObj.setTo("Shoulder Registration <registrations@vendor.example>");
    postObj.setFrom("Shoulder Injection App <noreply@vendor.example>");
    postObj.setSubject(Endpoints.REGISTRATION_SUBJECT);
    postObj.setTextBody(regInfo.getMailBody());
    service.sendMail(postObj).enqueue(new Callback<PostmarkApiPost>() {
      @Override
      public void onResponse(Call<PostmarkApiPost> call, Response<PostmarkApiPost> response) {
        // Only a 2xx response marks the user registered. Any other status logs the error body and
        // shows the code and reason, for example "Error 422: Unprocessable Entity".
        if(response.isSuccessful()) {
          sharedPrefs.putBoolean(SharedPreferencesKeys.REG_IS_REGISTERED_BOOL, true);
          showRegistrationComplete();
        } else {
          try {
            // Reading the error body can throw IOException; that is logged, and the error dialog
            // is still shown.
            Log.e(response.errorBody().string());
          } catch(IOException e) {
            Log.e(e.getMessage());
          }
          showRegistrationError(
              "Error " + Integer.toString(response.code()) + ": " + response.message());
        }
      }

      @Override
      public void onFailure(Call<PostmarkApiPost> call, Throwable t) {
        // Failures without a response, such as a timeout, show the throwable's message, and the
        // registered flag is not written.
        showRegistrationError(t.getMessage());
      }
    });
  }

  /**
   * Implemented by the host activity: registrationComplete is called after a successful send,
   * registrationSkipped from the skip button.
   */
  public interface RegistrationCompleteListener {
    void registrationComplete();
    void registrationSkipped();
  }

  /**
   * Stores each detail under its own key; onCreateView reads the four strings back to prefill the
   * fields.
   */
  public void saveRegInfo(RegInfo regInfo) {
    sharedPrefs.putString(SharedPreferencesKeys.REG_NAME_STR, regInfo.getName());
    sharedPrefs.putString(SharedPreferencesKeys.REG_ROLE_STR, regInfo.getRole());
    sharedPrefs.putString(SharedPreferencesKeys.REG_ORGANISATION_STR, regInfo.getOrganisaton());
    sharedPrefs.putString(SharedPreferencesKeys.REG_EMAIL_STR, regInfo.getEmailAddress());
    sharedPrefs.putBoolean(SharedPreferencesKeys.REG_SHARE_DATA_BOOL, regInfo.getCollectData());
  }

  /**
   * Reacts only to BUTTON_NEGATIVE, by calling skipRegistration; any other button does nothing
   * here.
   */
  DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      switch(which) {
        case DialogInterface.BUTTON_NEGATIVE:
          skipRegistration();
          break;
      }
    }
  };

  private void showConnectToWifiDlg() {
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.regform_dlg_no_wifi_title)
        .setMessage(R.string.regform_dlg_no_wifi_msg)
        .setPositiveButton(R.string.dlg_ok, dialogClickListener)
        .show();
  }

  public void showRegistrationError(String errMsg) {
    Log.e(errMsg);
    // The localized error text comes first, then a blank line, then the detail, for example "Error
    // 500: Internal Server Error".
    String message = getResources().getString(R.string.regform_error_msg) + "\n\n" + errMsg;
    new AlertDialog.Builder(getContext())
      .setTitle(R.string.regform_error_title)
      .setMessage(message)
      .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
          dialog.dismiss();
        }
      })
      .show();
  }

  public void showRegistrationComplete() {
    Log.d("Registration completed successfully");
    // Any exception from the listener call is logged instead of escaping into the Retrofit
    // callback.
    try {
      registrationCompleteListener.registrationComplete();
    } catch(Exception e) {
      Log.e(e.getMessage());
    }
  }
}
