/*
 * Sends ACRA crash reports as Postmark email requests. The constructors only pass their arguments
 * to HttpSender, and convertToJson replaces the default per-field JSON with an object holding
 * From, To, Subject and TextBody.
 */
package com.calrorio.injectable.acra;

import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.utils.Log;

import java.util.Map;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.model.Element;
import org.acra.sender.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMarkReportSender extends HttpSender {
    // Pass through
    public PostMarkReportSender(ACRAConfiguration configuration, Method method, Type type) {
        super(configuration, method, type);
    }

    public PostMarkReportSender(ACRAConfiguration configuration, Method method, Type type, Map<ReportField, String> mapping) {
        super(configuration, method, type, mapping);
    }

    public PostMarkReportSender(ACRAConfiguration configuration, Method method, Type type, String formUri, Map<ReportField, String> mapping) {
        super(configuration, method, type, formUri, mapping);
    }

    @Override
    protected JSONObject convertToJson(CrashReportData report) {
        JSONObject postMarkJson = new JSONObject();
        // 2048 is only the initial capacity; the body grows past it as needed.
        StringBuilder postMarkReportContent = new StringBuilder(2048);
        String emailSubject = Endpoints.ERROR_REPORT_SUBJECT;
        try {
            postMarkJson.put("From", Endpoints.ERROR_REPORT_SENDER);
            postMarkJson.put("To", Endpoints.ERROR_REPORT_RECIPIENT);

            // Every field becomes a KEY:value line. USER_EMAIL also extends the subject to the
            // base subject plus " from " plus the email value. USER_COMMENT is also copied to the
            // very top with a blank line after it, wherever it falls in the iteration. For
            // example, a comment "it froze" gives a body that starts "it froze\n\n" and still
            // holds USER_COMMENT:it froze further down.
            for (Map.Entry<ReportField, Element> entry : report.entrySet()) {
                String key = entry.getKey().name();
                Object valueObject = entry.getValue().value();
                if (key.equals("USER_EMAIL")) {
                    emailSubject += " from " + valueObject.toString();
                } else if (key.equals("USER_COMMENT")) {
                    postMarkReportContent.insert(0, valueObject.toString() + "\n\n");
                }
                postMarkReportContent.append(key);
                postMarkReportContent.append(":");
                postMarkReportContent.append(valueObject.toString());
                postMarkReportContent.append("\n");

            }

            postMarkJson.put("Subject", emailSubject);
            postMarkJson.put("TextBody", postMarkReportContent.toString());

        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(postMarkReportContent.toString());

        return postMarkJson;
    }

}
