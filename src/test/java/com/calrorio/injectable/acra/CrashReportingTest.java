/*
 * Robolectric tests of crash reporting. The app's ACRA configuration is checked for dialog mode,
 * the Postmark sender factory, the dialog strings, and the Postmark endpoint and token.
 * PostMarkReportSender is then driven directly against a PostmarkServer whose received mails are
 * read back as JSON, pinning the From, To, Subject and TextBody it builds from a report. Each test
 * gets its own server, started before it and stopped after it.
 */
package com.calrorio.injectable.acra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.calrorio.injectable.config.Endpoints;
import com.google.gson.JsonObject;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.sender.HttpSender;
import org.acra.sender.ReportSender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.postmark.PostmarkServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {

    private PostmarkServer postmark;

    @Before
    public void startPostmark() throws Exception {
        postmark = new PostmarkServer(0, null);
    }

    @After
    public void stopPostmark() {
        postmark.stop();
    }

    /**
     * Sends the report as the app's sender does, with the app's ACRA configuration, to the
     * stand-in's form URI.
     */
    private JsonObject send(CrashReportData report) throws Exception {
        ACRAConfiguration config = ACRA.getConfig();
        // Method and report type come from the app's ACRA configuration, so this send uses the
        // POST and JSON settings the first test asserts. Only the URI differs: it points at the
        // server's email/ path.
        ReportSender sender = new PostMarkReportSender(config, config.httpMethod(), config.reportType(),
                postmark.url() + "email/", null);
        sender.send(TestSupport.app(), report);
        // Exactly one mail must arrive per send, and the server is new for each test, so no mails
        // are left over from other tests.
        assertEquals(1, postmark.mails().size());
        return postmark.mails().get(0);
    }

    private static CrashReportData report() {
        CrashReportData report = new CrashReportData();
        // The report holds only the fields set here, which is why the plain-subject test can
        // predict the whole body.
        report.putString(ReportField.APP_VERSION_NAME, "1.1.7a");
        report.putString(ReportField.STACK_TRACE, "java.lang.IllegalStateException: no trainer");
        return report;
    }

    @Test
    public void theAppStartsAcraInDialogModeWithThePostmarkSender() {
        // Nothing here sets up ACRA, so the application that Robolectric creates must have
        // initialised it.
        assertTrue(ACRA.isInitialised());
        ACRAConfiguration config = ACRA.getConfig();
        assertEquals(ReportingInteractionMode.DIALOG, config.reportingInteractionMode());
        assertTrue(config.reportSenderFactoryClasses().contains(PostMarkReportSenderFactory.class));
        assertEquals(R.string.crash_dialog_text, config.resDialogText());
        assertEquals(R.string.crash_user_email_label, config.resDialogEmailPrompt());
        assertEquals(Endpoints.POSTMARK_ENDPOINT, config.formUri());
        // The server token travels as the X-Postmark-Server-Token HTTP header from the
        // configuration, not inside the mail.
        assertEquals(Endpoints.POSTMARK_SERVER_TOKEN, config.httpHeaders().get("X-Postmark-Server-Token"));

        // The factory gets the same configuration and must yield a PostMarkReportSender.
        ReportSender sender = new PostMarkReportSenderFactory().create(TestSupport.app(), config);
        assertTrue(sender instanceof PostMarkReportSender);
        assertEquals(HttpSender.Method.POST, config.httpMethod());
        assertEquals(HttpSender.Type.JSON, config.reportType());
    }

    @Test
    public void aReportWithTheUsersEmailAndCommentIsMailedWithThemOnTop() throws Exception {
        CrashReportData report = report();
        report.putString(ReportField.USER_EMAIL, "ann@example.org");
        report.putString(ReportField.USER_COMMENT, "It froze while connecting");

        JsonObject mail = send(report);

        assertEquals(Endpoints.ERROR_REPORT_SENDER, mail.get("From").getAsString());
        assertEquals(Endpoints.ERROR_REPORT_RECIPIENT, mail.get("To").getAsString());
        // With a user email, the subject is the plain subject from the last test followed by "
        // from " and the address.
        assertEquals("Shoulder Error Report from ann@example.org", mail.get("Subject").getAsString());
        String body = mail.get("TextBody").getAsString();
        // The user's comment comes first, then a blank line, and then the KEY:value lines.
        assertTrue(body, body.startsWith("It froze while connecting\n\n"));
        assertTrue(body, body.contains("APP_VERSION_NAME:1.1.7a\n"));
        assertTrue(body, body.contains("STACK_TRACE:java.lang.IllegalStateException: no trainer\n"));
        // The email also appears as its own field line, not only in the subject.
        assertTrue(body, body.contains("USER_EMAIL:ann@example.org\n"));
    }

    @Test
    public void aReportWithoutEmailOrCommentIsMailedUnderThePlainSubject() throws Exception {
        JsonObject mail = send(report());

        // Without an email or a comment, the body is one KEY:value line per field, each ending in
        // \n, with APP_VERSION_NAME before STACK_TRACE and no leading blank line.
        assertEquals("Shoulder Error Report", mail.get("Subject").getAsString());
        assertEquals("APP_VERSION_NAME:1.1.7a\nSTACK_TRACE:java.lang.IllegalStateException: no trainer\n",
                mail.get("TextBody").getAsString());
    }
}
