/*
 * Called by ACRA, which LimbsApplication gives this class, to build the Postmark sender from the
 * configured HTTP method and report type.
 */
package com.calrorio.injectable.acra;

import android.content.Context;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class PostMarkReportSenderFactory implements ReportSenderFactory {

    public PostMarkReportSenderFactory() {
        // required
    }

    @Override
    public ReportSender create(Context context, ACRAConfiguration config) {
        return new PostMarkReportSender(config, config.httpMethod(), config.reportType());
    }

}
