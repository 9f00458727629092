/*
 * Sends ACRA crash reports as Postmark email requests. The HTTP handling is inherited from
 * HttpSender, and only the JSON body is replaced. The body is built from the Endpoints constants
 * and every collected report field, so each crash arrives as one plain-text email.
 */
package com.calrorio.injectableshoulder.acra;

import static com.calrorio.injectableshoulder.config.Endpoints.ERROR_REPORT_RECIPIENT;
import static com.calrorio.injectableshoulder.config.Endpoints.ERROR_REPORT_SENDER;
import static com.calrorio.injectableshoulder.config.Endpoints.ERROR_REPORT_SUBJECT;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calrorio.injectableshoulder.utils.Log;

import java.util.Map;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.model.Element;
import org.acra.sender.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMarkReportSender extends HttpSender {
	/**
	 * All three constructors pass their arguments straight to HttpSender;
	 * PostMarkReportSenderFactory uses this three-argument form.
	 */
	public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type) {
		super(config, method, type);
	}

	public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type, @Nullable Map<ReportField, String> mapping) {
		super(config, method, type, mapping);
	}

	public PostMarkReportSender(@NonNull ACRAConfiguration config, @NonNull Method method, @NonNull Type type, @Nullable String formUri, @Nullable Map<ReportField, String> mapping) {
		super(config, method, type, formUri, mapping);
	}

	@Override
	protected JSONObject convertToJson(CrashReportData report) {
		JSONObject result = new JSONObject();
		// 2048 is only a starting capacity; the builder grows for longer stack traces.
		StringBuilder sb = new StringBuilder(2048);
		try {
			String subject = ERROR_REPORT_SUBJECT;
			result.put("From", ERROR_REPORT_SENDER);
			result.put("To", ERROR_REPORT_RECIPIENT);

			// Every field, including the user's email and comment, is also written as a
			// "KEY:value" line. Insert-at-front puts the comment on top whatever order the entries
			// come in.
			for (Map.Entry<ReportField, Element> item : report.entrySet()) {
				String key = item.getKey().name();
				Element el = item.getValue();
				Object val = el.value();
				if (key.equals("USER_EMAIL")) {
					// With a user email of "x", the subject becomes "Shoulder Error Report from
					// x".
					subject += " from " + val.toString();
				} else if (key.equals("USER_COMMENT")) {
					String userComment = val.toString();
					sb.insert(0, userComment + "\n\n");        //Add it to top
				}
				sb.append(key).append(":").append(val.toString()).append("\n");
			}
			// Subject and TextBody are set only after the loop. A JSONException thrown earlier
			// returns an object holding just From and To, or less.
			result.put("Subject", subject);
			result.put("TextBody", sb.toString());
		} catch (ClassCastException cce) {
			cce.printStackTrace();
		} catch (JSONException je) {
			je.printStackTrace();
		}

		Log.d(sb.toString());
		return result;
	}
}
