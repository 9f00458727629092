/*
 * Compile-time string constants for the outside services and pages the app reaches: the Postmark
 * email API and its token, the analytics server, the email headers for error and registration
 * messages, and web and PDF links. Because they are static final literals, Java inlines them into
 * every class that reads them. Those classes must be recompiled after a value changes.
 */
package com.calrorio.injectable.config;

public class Endpoints {
    /**
     * Sent by LimbsApplication as the X-Postmark-Server-Token header on each crash report request.
     */
    public static final String POSTMARK_SERVER_TOKEN = "YOUR_POSTMARK_SERVER_TOKEN";

    // Postmark Endpoint
    public static final String POSTMARK_ENDPOINT = "https://api.postmarkapp.com/email/";

    // App Endpoints
    public static final String APP_NO_REPLY_EMAIL = "Shoulder Injection App <noreply@simtrainer.example>";


    // Piwik Analytics Endpoint
    public static final String TRACKER_ENDPOINT = "https://www.simtrainer.example/analytics";
    /**
     * Used with site id 3 when LimbsApplication builds the analytics tracker.
     */
    public static final String TRACKER_NAME = "Android Shoulder";

    // Error Reporting Endpoints
    public static final String ERROR_REPORT_SENDER = APP_NO_REPLY_EMAIL;
    public static final String ERROR_REPORT_RECIPIENT = "Shoulder Errors <shoulderlog@simtrainer.example>";
    /**
     * PostMarkReportSender appends " from " and the reported USER_EMAIL value to this subject when
     * that field is present.
     */
    public static final String ERROR_REPORT_SUBJECT = "Shoulder Error Report";

    // Registration Endpoints
    public static final String REGISTRATION_SENDER = APP_NO_REPLY_EMAIL;
    public static final String REGISTRATION_RECIPIENT = "Shoulder Registration <shoulderreg@simtrainer.example>";
    public static final String REGISTRATION_SUBJECT = "Shoulder Registration";

    // Privacy Policy
    public static final String LIMBS_PRIVACY_POLICY_URL = "https://www.simtrainer.example/uk/privacy-policy/";

    // URLs
    public static final String PALPATION_HOWTO_URL = "https://www.simtrainer.example/injectiontechniques";
    public static final String ULTRASOUND_HOWTO_URL = "https://www.simtrainer.example/ultrasoundinjectiontechniques";

    // User Guide PDF
    public static final String PALPATION_USER_GUIDE_PDF_URL = "https://www.simtrainer.example/shoulderinjectionpalpationUG";
    public static final String PALPATION_USER_GUIDE_PDF_FILENAME = "Shoulder_Injection_Trainer_Palpation_UG.pdf";
    public static final String ULTRASOUND_USER_GUIDE_PDF_URL = "https://www.simtrainer.example/shoulderinjectionultrasoundUG";
    public static final String ULTRASOUND_USER_GUIDE_PDF_FILENAME = "Shoulder_Injection_Trainer_Ultrasound_UG.pdf";

    // Scans Gallery
    public static final String SCAN_GALLERY_ONLINE_URL = "http://www.simtrainer.example";
}
