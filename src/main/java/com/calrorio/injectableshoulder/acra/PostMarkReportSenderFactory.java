/*
 * Creates the sender ACRA uses for each report. It passes the configured HTTP method and report
 * type, with no form URI or field mapping, so the sender keeps HttpSender's defaults for those.
 */
package com.calrorio.injectableshoulder.acra;

import android.content.Context;
import android.support.annotation.NonNull;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class PostMarkReportSenderFactory implements ReportSenderFactory {

	@NonNull
	@Override
	public ReportSender create(@NonNull Context context, @NonNull ACRAConfiguration config) {
		return new PostMarkReportSender(config, config.httpMethod(), config.reportType());
	}
}
