/*
 * Sets up process-wide services when the app starts: it logs display metrics, installs crash
 * reporting that emails reports through the Postmark API, and starts analytics with a download
 * event. The analytics tracker and the Dagger component are each created lazily and cached in a
 * field. The component is built with that same tracker and with the Postmark URL for its network
 * module, so injected classes share one tracker with the startup code.
 */
package com.calrorio.injectable;

import android.app.Application;

import com.calrorio.injectable.acra.PostMarkReportSenderFactory;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.injector.component.ApplicationComponent;
import com.calrorio.injectable.injector.component.DaggerApplicationComponent;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.config.ACRAConfigurationException;
import org.acra.config.ConfigurationBuilder;
import org.acra.sender.HttpSender;
import org.piwik.sdk.Piwik;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.DownloadTracker;
import org.piwik.sdk.extra.TrackHelper;

import timber.log.Timber;

public class LimbsApplication extends Application {
    public static final String LIMBS_AND_THINGS = "Example Trainer Co";

    /**
     * Stays null until the first getApplicationComponent call, then is reused for the life of the
     * process.
     */
    private ApplicationComponent applicationComponent;

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("Density = " + getResources().getDisplayMetrics().toString());

        // Crash reporting goes first so that an exception thrown while analytics starts is already
        // caught by the ACRA handler.
        initACRA();
        initPiwik();
    }

    //To get the tracker
    private synchronized Tracker getTracker() {
        // Synchronized so that concurrent first calls create only one tracker.
        if (tracker == null) {
            tracker = Piwik.getInstance(this)
                    .newTracker(new TrackerConfig(Endpoints.TRACKER_ENDPOINT, 3, Endpoints.TRACKER_NAME)); //3 is the site id
        }
        return tracker;
    }

    public ApplicationComponent getApplicationComponent() {
        // The first call builds the component, and getTracker inside it returns the tracker that
        // initPiwik already created during onCreate. Later calls return the cached component.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this, getTracker()))
                    .netModule(new NetModule(Endpoints.POSTMARK_ENDPOINT))
                    .build();
        }
        return applicationComponent;
    }

    private void initACRA() {
        try {
            // Postmark authenticates each request by the server token header, and Accept asks for
            // a JSON reply.
            Map<String,String> headers = new HashMap<String,String>();  // Postmark headers
            headers.put("Accept", "application/json");
            headers.put("X-Postmark-Server-Token", Endpoints.POSTMARK_SERVER_TOKEN);

            // Collects the six listed fields, shows a dialog before sending, and posts the report
            // as JSON through the custom sender, which rewrites it into an email.
            ACRA.init(
                    this,
                    new ConfigurationBuilder(this)
                        .setFormUri(Endpoints.POSTMARK_ENDPOINT)
                        .setReportType(HttpSender.Type.JSON)
                        .setHttpMethod(HttpSender.Method.POST)
                        .setHttpHeaders(headers)
                        .setCustomReportContent(
                                ReportField.APP_VERSION_CODE,
                                ReportField.APP_VERSION_NAME,
                                ReportField.ANDROID_VERSION,
                                ReportField.PHONE_MODEL,
                                ReportField.STACK_TRACE,
                                ReportField.STACK_TRACE_HASH)
                        .setResDialogText(R.string.crash_dialog_text)
                        .setResDialogIcon(android.R.drawable.ic_dialog_info)
                        .setResDialogTitle(R.string.crash_dialog_title)
                        .setResDialogEmailPrompt(R.string.crash_user_email_label)
                        .setResDialogOkToast(R.string.crash_dialog_ok_toast)
                        .setResDialogTheme(R.style.AppTheme_Dialog)
                        .setReportSenderFactoryClasses(PostMarkReportSenderFactory.class)
                        .setReportingInteractionMode(ReportingInteractionMode.DIALOG)
                        .build()
            );
            ACRA.DEV_LOGGING = false;
        } catch (ACRAConfigurationException e) {
            e.printStackTrace();
        }
    }

    private void initPiwik() {
        // Plant Timber (Logging) wrapper and initial analytics events
        Timber.plant(new Timber.DebugTree());

        // Sends one download event, identified by the installed APK's checksum.
        TrackHelper.track().download()
                .identifier(new DownloadTracker.Extra.ApkChecksum(this))
                .with(getTracker());

    }

}
