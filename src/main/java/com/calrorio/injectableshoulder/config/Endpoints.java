/*
 * Gathers the fixed strings the app uses for outside services: crash and registration mail fields,
 * web pages, user guide PDFs and analytics. They are compile-time constants, so classes importing
 * them get them inlined and must be rebuilt when one changes. LimbsApplication uses
 * POSTMARK_ENDPOINT twice, as ACRA's form URI and as NetModule's address.
 */
package com.calrorio.injectableshoulder.config;

public class Endpoints {

    // ACRA Report email
    public static final String SHOULDER_APP_NO_REPLY_EMAIL = "Shoulder Injection App <noreply@trainer.example>";
    /**
     * Base subject only; PostMarkReportSender appends " from " and the user's email when the
     * report holds one.
     */
    public static final String ERROR_REPORT_SUBJECT = "Shoulder Error Report";
    /**
     * Crash and registration mail share one no-reply address, so editing it changes both.
     */
    public static final String ERROR_REPORT_SENDER = SHOULDER_APP_NO_REPLY_EMAIL;
    /**
     * Goes into the To field of every crash report email.
     */
    public static final String ERROR_REPORT_RECIPIENT = "Shoulder Errors <shoulderlog@trainer.example>";
    // Scan gallery home page
    public static final String SCAN_GALLERY_ONLINE_URL = "http://www.trainer.example";
    // Registration Email
    public static final String REGISTRATION_SUBJECT = "Shoulder Registration";
    public static final String REGISTRATION_SENDER = SHOULDER_APP_NO_REPLY_EMAIL;
    public static final String REGISTRATION_RECIPIENT = "Shoulder Registration <shoulderreg@trainer.example>";
    // eMail Utility
    public static final String POSTMARK_SERVER_TOKEN = "YOUR_POSTMARK_SERVER_TOKEN";
    // Postmark email API endpoint
    public static final String POSTMARK_ENDPOINT = "https://api.postmarkapp.com/email/";
    // User guides
    public static final String PALPATION_USER_GUIDE_PDF_FILENAME = "Shoulder_Injection_Trainer_Palpation_UG.pdf";
    /**
     * Each user guide has a local file name and a download URL. The palpation and ultrasound pairs
     * differ only in that word.
     */
    public static final String PALPATION_USER_GUIDE_PDF_URL = "https://www.trainer.example/shoulderinjectionpalpationUG";
    public static final String ULTRASOUND_USER_GUIDE_PDF_FILENAME = "Shoulder_Injection_Trainer_Ultrasound_UG.pdf";
    public static final String ULTRASOUND_USER_GUIDE_PDF_URL = "https://www.trainer.example/shoulderinjectionultrasoundUG";
    // Injection How-to
    public static final String PALPATION_HOWTO_URL = "https://www.trainer.example/injectiontechniques";
    public static final String ULTRASOUND_HOWTO_URL = "https://www.trainer.example/ultrasoundinjectiontechniques";
    // Privacy Policy
    public static final String LIMBS_PRIVACY_POLICY_URL = "https://www.trainer.example/uk/support/privacy-policy/";
    // Piwik Analytics
    public static final String TRACKER_ENDPOINT = "https://www.trainer.example/analytics";
}
