/*
 * Collects a user's name, role, organisation and email, prefilled from shared preferences, and on
 * submit sends them as a mail through a Retrofit mail service. onAttach injects the Retrofit and
 * preferences fields and takes the hosting activity as the RegistrationCompleteListener;
 * onCreateView then binds the views, restores saved values and sets up delayed validation for each
 * field. Submitting validates every field and saves the values, then either enqueues the request
 * or, with no network, shows a dialog. A successful reply marks the user registered and tells the
 * listener, and any failure is shown in an error dialog; the skip button reports
 * registrationSkipped instead.
 */
package com.calrorio.injectable.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.service.reg.PostmarkApiPost;
import com.calrorio.injectable.service.reg.PostmarkMailService;
import com.calrorio.injectable.service.reg.RegInfo;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.AppUtils;
import com.calrorio.injectable.utils.LocaleUtil;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SharedPreferencesKeys;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Simple fragment that gathers registration information from the user.
 */
public class RegFormFragment extends BaseFragment
{
    /**
     * Argument key read in onCreateView; with no arguments, or with this set to false, the skip
     * button stays hidden.
     */
    public static final String ARG_SHOW_SKIP_BUTTON = "showSkipButton";

    /**
     * Delay in milliseconds between an editor action and the validation it triggers.
     */
    private static final int ERROR_DELAY = 500;

    /**
     * Set from the hosting activity in onAttach and called only after a send succeeds.
     */
    private RegistrationCompleteListener registrationCompleteListener = null;

    /**
     * Filled by getFragmentComponent().inject in onAttach, which runs before onCreateView reads
     * sharedPrefs.
     */
    @Inject public Retrofit retrofit;
    @Inject public SharedPreferencesHelper sharedPrefs;

    /**
     * Filled by ButterKnife.bind in onCreateView; these fields are null before that call and after
     * unbind.
     */
    @Bind(R.id.input_name) public EditText userName;
    @Bind(R.id.input_role) public EditText userRole;
    @Bind(R.id.input_organisation) public EditText userOrganisation;
    @Bind(R.id.input_email) public EditText userEmail;
    @Bind(R.id.small_print) public TextView smallPrintTextView;

    @Bind(R.id.btn_submit) public Button submitButton;
    @Bind(R.id.btn_skip) public Button skipButton;


    /**
     * Implemented by the hosting activity to learn how the form ended: completed after a
     * successful send, or skipped by the user.
     */
    public interface RegistrationCompleteListener {
        void registrationComplete();
        void registrationSkipped();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Passing false for attachToRoot returns the layout unattached, leaving the fragment
        // manager to place it in container.
        View rootView = inflater.inflate(R.layout.fragment_reg_form, container, false);
        // Must come before any use of the view fields below.
        ButterKnife.bind(this, rootView);

        setSubtitle(R.string.pref_header_registration);

        // The empty default gives blank fields on a first visit; later visits show the values
        // saveRegInfo stored.
        userName.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_NAME_STR, ""));
        userName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Validation is posted to run later on this thread's looper instead of inside the
                // callback; passing userName limits it to the name field.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        validateForm(userName);
                    }
                }, ERROR_DELAY);
                // Returning false leaves the action unconsumed, so the editor's default handling,
                // such as moving focus, still happens.
                return false;
            }
        });

        userRole.setText(sharedPrefs.getString(SharedPreferencesKeys.REG_ROLE_STR, ""));
        userRole.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Passing userRole checks the name and role fields only.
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
                    public void run() {
                        // Passing userOrganisation checks the first three fields but not the
                        // email.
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
                    public void run() {
                        // Passing userEmail hits no early return, so all four fields are checked.
                        validateForm(userEmail);
                    }
                }, ERROR_DELAY);
                return false;
            }
        });

        final String company = "Example Company";
        // The second string is formatted with the company name and an HTML anchor, so the whole
        // text is built as HTML and converted with LocaleUtil.fromHtml.
        String smallPrintHtml = getString(R.string.regform_privacy_message) + "\n"
                + getString(R.string.regform_share_checkbox, company,
                "<a href=\"https://www.company.example/uk/privacy-policy/\">" + getString(R.string.regform_privacy_policy) + "</a>");

        // Without LinkMovementMethod the anchor is still drawn, but taps on it are not handled.
        smallPrintTextView.setMovementMethod(LinkMovementMethod.getInstance());
        smallPrintTextView.setText( LocaleUtil.fromHtml(smallPrintHtml) );

        // Hidden by default; only a true ARG_SHOW_SKIP_BUTTON argument makes the button visible.
        int visibility = View.GONE;
        Bundle args = getArguments();
        if (args != null) {
            visibility = args.getBoolean(ARG_SHOW_SKIP_BUTTON, false) ?
                    View.VISIBLE : View.GONE;
        }
        skipButton.setVisibility(visibility);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so the @Inject fields are ready before onCreateView uses them.
        getFragmentComponent().inject(this);
        // The cast is not checked, so the hosting activity must implement
        // RegistrationCompleteListener or attaching throws ClassCastException.
        registrationCompleteListener = (RegistrationCompleteListener)getActivity();
        Log.d("");
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Lifecycle logging only.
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
     * Verify that the form has been filled in corrctly
     * @return true if all fields are valid, false if not.
     */
    private boolean validateForm(EditText source)
    {
        // Checks run in form order and return once the source field has been checked, so a field
        // reports errors only for itself and the fields above it; null reaches the end and checks
        // all four. Example: with source userOrganisation and an empty role, role gets an error,
        // false is returned, and email is never examined.
        boolean result = true;

        // Name is required
        if ( TextUtils.isEmpty(userName.getText()) ) {
            // The name is checked for every source, even when another field triggered validation.
            userName.setError(getResources().getString(R.string.regform_notblank));
            result = false;
        }

        if (source == userName) return result; // Don't validate other fields

        // Role is required
        if ( TextUtils.isEmpty(userRole.getText()) ) {
            userRole.setError( getResources().getString( R.string.regform_notblank ) );
            result = false;
        }

        if (source == userRole) return result; // Don't validate other fields

        // Organisation is required
        if ( TextUtils.isEmpty(userOrganisation.getText()) ) {
            userOrganisation.setError( getResources().getString( R.string.regform_notblank ) );
            result = false;
        }

        if (source == userOrganisation) return result; // Don't validate other fields

        // Email is required and must be a valid email address
        Editable email = userEmail.getText();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            userEmail.setError( getResources().getString( R.string.regform_valid_email ) );
            result = false;
        }

        return result;
    }

    @OnClick(R.id.btn_skip)
    public void skipRegistration() {
        // The activity is fetched again instead of using the field, and a ClassCastException is
        // logged, so a host that is not a listener does not crash on the tap.
        try {
            RegistrationCompleteListener listener = (RegistrationCompleteListener)getActivity();
            listener.registrationSkipped();

        } catch(ClassCastException e) {
            Log.e(e.getMessage());
        }
    }
    /**
     * Entry point for when the "Submit" button is pressed
     */
    @OnClick(R.id.btn_submit)
    public void submitRegForm()
    {
        // Passing null makes validateForm check all four fields and flag each invalid one.
        if ( validateForm(null) ) {
            // Handle all fields now valid, send form to server

            RegInfo reginfo = new RegInfo(userName.getText().toString(), userRole.getText().toString(),
                    userOrganisation.getText().toString(), userEmail.getText().toString(), true);

            // Saving happens before the network check, so the entries survive having no connection
            // or a failed send and fill the form the next time it is shown.
            saveRegInfo(reginfo);

            // When offline nothing is sent; the user sees a dialog and can submit again later.
            if (AppUtils.isNetworkConnected(getContext())) {
                callRegistrationService(reginfo);

            } else {
                showConnectToWifiDlg();
            }
        }
    }

    /**
     * Send the users registration info as a mail through the Postmark service.
     * @param reginfo
     */
    public void callRegistrationService(RegInfo reginfo)
    {
        PostmarkMailService service = retrofit.create(PostmarkMailService.class);
        PostmarkApiPost postmarkPost = new PostmarkApiPost();
        postmarkPost.setTo("Shoulder Registration <registrations@mail.example>");
        postmarkPost.setFrom("Shoulder Injection App <noreply@mail.example>");
        postmarkPost.setSubject(Endpoints.REGISTRATION_SUBJECT);
        // The mail body is built by RegInfo; the recipient, sender and subject are fixed.
        postmarkPost.setTextBody(reginfo.getMailBody());

        Call<PostmarkApiPost> call = service.sendMail(postmarkPost);
        // enqueue returns at once; exactly one of onResponse or onFailure runs when the request
        // finishes.
        call.enqueue(new Callback<PostmarkApiPost>() {
            @Override
            public void onResponse(Call<PostmarkApiPost> call, Response<PostmarkApiPost> response) {

                // isSuccessful is true only for a 2xx status code.
                if (response.isSuccessful()) {

                    // The registered flag is stored before the listener is told, so it stays set
                    // even if notifying fails.
                    sharedPrefs.putBoolean(SharedPreferencesKeys.REG_IS_REGISTERED_BOOL, true);
                    showRegistrationComplete();

                } else {
                    // For a non-2xx response the server's error body is shown. If reading the body
                    // fails, that failure is shown instead.
                    try {
                        showRegistrationError(response.errorBody().string());

                    } catch (IOException e) {
                        showRegistrationError(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PostmarkApiPost> call, Throwable t) {
                // onFailure covers cases with no HTTP response at all, such as a timeout or an
                // unreachable host.
                showRegistrationError(t.getMessage());
            }
        });
    }

    /**
     * Save the users registration info into shared preferences. Values can then
     * be restored when this form is shown again.
     * @param reginfo
     */
    public void saveRegInfo(RegInfo reginfo)
    {
        // These are the keys onCreateView reads back to prefill each field.
        sharedPrefs.putString(SharedPreferencesKeys.REG_NAME_STR, reginfo.getName());
        sharedPrefs.putString(SharedPreferencesKeys.REG_ROLE_STR, reginfo.getRole());
        sharedPrefs.putString(SharedPreferencesKeys.REG_ORGANISATION_STR, reginfo.getOrganisaton());
        sharedPrefs.putString(SharedPreferencesKeys.REG_EMAIL_STR, reginfo.getEmailAddress());
        // The share-data flag is only written here; this form never reads it back.
        sharedPrefs.putBoolean(SharedPreferencesKeys.REG_SHARE_DATA_BOOL, reginfo.getCollectData());
    }

    /**
     * The positive choice just lets the dialog close; the negative choice is treated as skipping
     * registration.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    skipRegistration();
                    break;
            }
        }
    };

    private void showConnectToWifiDlg()
    {
        // The OK button uses dialogClickListener, whose positive case does nothing beyond closing
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.regform_dlg_no_wifi_title)
                .setMessage(R.string.regform_dlg_no_wifi_msg)
                .setPositiveButton(R.string.dlg_ok, dialogClickListener)
                .show();
    }


    public void showRegistrationError(String msg)
    {
        // Logged first, so the message is recorded even when no dialog can be shown.
        Log.e(msg);
        // A reply that arrives after the user has left the form has no screen to show it on.
        if (!isAdded()) {
            return;
        }
        // Example: a failure message of "timeout" appears as the generic error text, then a blank
        // line, then "timeout".
        String errorMsg = getResources().getString(R.string.regform_error_msg) + "\n\n" + msg;

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(R.string.regform_error_title).setMessage(errorMsg)
                .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the dialog is closed; the form keeps its entries so the user can
                        // submit again.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Tell the LandingActivity that registration is complete, we can proceed into
     * the App.
     */
    public void showRegistrationComplete()
    {
        Log.d("Registration completed successfully");
        try {
            // Any exception thrown by the listener is caught and logged, so it does not escape
            // into the network callback.
            registrationCompleteListener.registrationComplete();

        } catch(Exception e) {
            Log.e(e.getMessage());
        }
    }

    /**
     * A fixed path string that identifies this screen; the base class decides how it is used.
     */
    @Override protected String getTrackingId() {
        return "/window/registration";
    }
}
