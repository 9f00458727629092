/*
 * Checks the registration form that appears once the language choice is done. It covers field
 * validation, mailing a valid form through a local stub mail server, the no-network dialog with
 * the entries kept for the next start, error dialogs for a refused mail and for a failed call,
 * silence when the form is gone before a failure arrives, and skipping to the home menu. Setup
 * marks first run as done, starts the stub server on a free port, forces the network online,
 * builds the home screen and points the form's Retrofit instance at the stub. The server is
 * stopped after each test.
 */
package com.calrorio.injectable.ui.home;

import static com.calrorio.injectable.TestSupport.dialogMessage;
import static com.calrorio.injectable.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import stub.postmark.PostmarkServer;

@RunWith(RobolectricTestRunner.class)
public class RegFormFragmentTest {

    /**
     * Per-test state shared by the helpers: the stub server, the default preferences, and the
     * activity and form created in setup.
     */
    private PostmarkServer postmark;
    private SharedPreferences prefs;
    private HomeScreenActivity activity;
    private RegFormFragment form;

    @Before
    public void startPastTheLanguageChoice() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
        prefs.edit().putBoolean("first.run", false).commit();
        // Port 0 lets the stub pick a free port. The second argument stays null here;
        // aRefusedMailShowsTheServersMessage builds a server with a non-null value to get a
        // refusal.
        postmark = new PostmarkServer(0, null);
        // Connectivity is read when the form is submitted, not when it is built, which is why the
        // no-network test can switch it off after this setup.
        TestSupport.setOnline(true);
        activity = Robolectric.setupActivity(HomeScreenActivity.class);
        form = (RegFormFragment) content();
        // The form's Retrofit instance is replaced once the form exists, so the send goes to the
        // stub's URL.
        pointAt(postmark.url());
    }

    @After
    public void stopPostmark() {
        postmark.stop();
    }

    /**
     * Rebuilds the form's Retrofit for the given base URL. Call it again whenever the server is
     * replaced, because a new server listens on a new port.
     */
    private void pointAt(String url) {
        form.retrofit = TestSupport.retrofit(url);
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private void fill(String name, String role, String organisation, String email) {
        form.userName.setText(name);
        form.userRole.setText(role);
        form.userOrganisation.setText(organisation);
        form.userEmail.setText(email);
    }

    @Test
    public void blankFieldsAndABadEmailShowErrorsAndSendNothing() throws Exception {
        // Name and organisation are blank and the email lacks a domain, while role is filled, so
        // exactly three fields should show an error.
        fill("", "Nurse", "", "ann@");
        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("This field must not be blank", form.userName.getError().toString());
        assertNull(form.userRole.getError());
        assertEquals("This field must not be blank", form.userOrganisation.getError().toString());
        assertEquals("Enter a valid email address", form.userEmail.getError().toString());
        // Nothing is stored under the registration keys while the form is invalid.
        assertFalse(prefs.contains("reg.name"));
        // The send would happen off the main thread, so the test waits briefly to give any stray
        // request time to reach the stub before checking that none arrived.
        Thread.sleep(200);
        assertTrue(postmark.mails().isEmpty());
    }

    @Test
    public void aValidFormIsMailedAndRegisters() throws Exception {
        fill("Ann Lee", "Nurse", "Clinic", "ann@example.org");
        form.submitButton.performClick();

        // The mail is sent asynchronously, so waitFor polls until the content frame switches to
        // the home menu, which happens after a successful send.
        waitFor(() -> content() instanceof HomeMenuFragment);
        JsonObject mail = postmark.mails().get(0);
        assertEquals("Shoulder Injection App <noreply@mail.example>", mail.get("From").getAsString());
        assertEquals("Shoulder Registration <registrations@mail.example>", mail.get("To").getAsString());
        assertEquals("Shoulder Registration", mail.get("Subject").getAsString());
        // The body lists each field on its own line, followed by the stats flag, which defaults to
        // true and is also stored under "reg.sharedata".
        assertEquals("Name: Ann Lee\nRole: Nurse\nOrganisaton: Clinic\nEmail: ann@example.org\nCollect Stats: true\n",
                mail.get("TextBody").getAsString());
        assertTrue(prefs.getBoolean("reg.isregistered", false));
        assertEquals("Thank you for registering", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee", prefs.getString("reg.name", null));
        assertTrue(prefs.getBoolean("reg.sharedata", false));
    }

    @Test
    public void withoutNetworkTheNoWifiDialogShowsAndTheEntriesComeBackPrefilled() throws Exception {
        // Switched off after setup, so the form's connectivity check at submit fails.
        TestSupport.setOnline(false);
        fill("Ann Lee", "Nurse", "Clinic", "ann@example.org");
        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Connect to the internet to send your registration.", dialogMessage(dialog));
        assertTrue(postmark.mails().isEmpty());
        assertFalse(prefs.getBoolean("reg.isregistered", false));

        // A second home screen built afterwards shows the form with every field filled, so the
        // entries were kept even though nothing was sent.
        HomeScreenActivity next = Robolectric.setupActivity(HomeScreenActivity.class);
        RegFormFragment nextForm = (RegFormFragment) next.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertEquals("Ann Lee", nextForm.userName.getText().toString());
        assertEquals("Nurse", nextForm.userRole.getText().toString());
        assertEquals("Clinic", nextForm.userOrganisation.getText().toString());
        assertEquals("ann@example.org", nextForm.userEmail.getText().toString());
    }

    @Test
    public void aRefusedMailShowsTheServersMessage() throws Exception {
        postmark.stop();
        // The new server has a non-null second argument and a new port, so the form is pointed at
        // it again.
        postmark = new PostmarkServer(0, "the-real-server-token");
        pointAt(postmark.url());
        fill("Ann Lee", "Nurse", "Clinic", "ann@example.org");
        form.submitButton.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String message = dialogMessage(ShadowDialog.getLatestDialog());
        // The dialog text is a fixed lead line, a blank line, and then the server's reply.
        assertTrue(message, message.startsWith("Your registration could not be sent.\n\n"));
        // Checks that a field from the stub's JSON error reply appears in the dialog.
        assertTrue(message, message.contains("\"ErrorCode\":10"));
        assertFalse(prefs.getBoolean("reg.isregistered", false));
        // After a refusal the form stays in place so the user can try again.
        assertTrue(content() instanceof RegFormFragment);
    }

    @Test
    public void aFailedCallShowsItsCause() throws Exception {
        // With the server stopped, the call to the loopback port fails, and the dialog carries the
        // failure's message, which names the loopback address.
        postmark.stop();
        fill("Ann Lee", "Nurse", "Clinic", "ann@example.org");
        form.submitButton.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String message = dialogMessage(ShadowDialog.getLatestDialog());
        assertTrue(message, message.startsWith("Your registration could not be sent.\n\n"));
        assertTrue(message, message.contains("127.0.0.1"));
        assertFalse(prefs.getBoolean("reg.isregistered", false));
    }

    @Test
    public void aFailureThatArrivesAfterTheFormIsGoneShowsNothing() throws Exception {
        postmark.stop();
        fill("Ann Lee", "Nurse", "Clinic", "ann@example.org");
        form.submitButton.performClick();
        // The form is removed synchronously while the failing call is still in flight, so the
        // failure arrives for a form that is no longer attached.
        activity.getSupportFragmentManager().beginTransaction().remove(form).commitNow();

        // The client behind Retrofit is reached through callFactory; waiting until its dispatcher
        // has no running calls ensures the failing call has finished before the test checks that
        // no dialog appeared.
        OkHttpClient client = (OkHttpClient) form.retrofit.callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void skipShowsTheHomeMenuAndBackReturnsToTheForm() {
        form.skipButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(content() instanceof HomeMenuFragment);

        // Back undoes the skip transaction, putting a form with its views rebuilt back into the
        // content frame.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(content() instanceof RegFormFragment);
        assertNotNull(((RegFormFragment) content()).skipButton);
    }
}
