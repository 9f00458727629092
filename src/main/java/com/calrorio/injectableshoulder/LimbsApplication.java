package com.calrorio.injectableshoulder;

import static com.calrorio.injectableshoulder.config.Endpoints.POSTMARK_ENDPOINT;
import static com.calrorio.injectableshoulder.config.Endpoints.POSTMARK_SERVER_TOKEN;
import static com.calrorio.injectableshoulder.config.Endpoints.TRACKER_ENDPOINT;

import android.app.Application;

import com.calrorio.injectableshoulder.acra.PostMarkReportSenderFactory;
import com.calrorio.injectableshoulder.injector.component.ApplicationComponent;
import com.calrorio.injectableshoulder.injector.component.DaggerApplicationComponent;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule;
import com.calrorio.injectableshoulder.injector.module.NetModule;
import com.calrorio.injectableshoulder.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.config.ACRAConfiguration;
import org.acra.config.ACRAConfigurationException;
import org.acra.config.ConfigurationBuilder;
import org.acra.sender.HttpSender;
import org.piwik.sdk.Piwik;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.DownloadTracker;
import org.piwik.sdk.extra.TrackHelper;

import timber.log.Timber;

/**
 * Class extends Application, which is instantiated in a running process before other app components - see manifest.
 * Sets up crash reporting, analytics and the application graph.
 */
public class LimbsApplication extends Application {

	public static final String LIMBS_AND_THINGS = "Acme Trainers";

	// Reference to the application graph that is used across the whole app
	private ApplicationComponent applicationComponent;
	private Tracker tracker;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("Density = " + getResources().getDisplayMetrics().toString());

		// Initialize ACRA - make sure this is first
		initACRA();
		// Initialize Piwik tracker
		initPiwik();
	}

	/**
	 * Lazily creates the shared Piwik tracker.
	 */
	private synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = Piwik.getInstance(this).newTracker(new TrackerConfig(TRACKER_ENDPOINT, 3, "Android Shoulder"));
		}
		return tracker;
	}

	// Create the ApplicationComponent on first use
	// and give a reference to the application graph which will be used across the whole app
	public ApplicationComponent getApplicationComponent() {
		if (applicationComponent == null) {
			applicationComponent = DaggerApplicationComponent.builder()
					.applicationModule(new ApplicationModule(this, getTracker()))
					.netModule(new NetModule(POSTMARK_ENDPOINT))
					.build();
		}
		return applicationComponent;
	}

	private void initACRA() {
		try {
			// Postmark authenticates each request by the X-Postmark-Server-Token header and
			// answers in JSON.
			Map<String, String> httpHeaders = new HashMap<>();
			httpHeaders.put("Accept", "application/json");
			httpHeaders.put("X-Postmark-Server-Token", POSTMARK_SERVER_TOKEN);
			ACRAConfiguration acraConfig = new ConfigurationBuilder(this)
					.setFormUri(POSTMARK_ENDPOINT)
					.setReportType(HttpSender.Type.JSON)
					.setHttpMethod(HttpSender.Method.POST)
					.setHttpHeaders(httpHeaders)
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
					.setResDialogEmailPrompt(R.string.crash_user_email_label) // adds a user email text entry with this text resource as label
					.setResDialogOkToast(R.string.crash_dialog_ok_toast) // displays a Toast message when the user accepts to send a report
					.setResDialogTheme(R.style.AppTheme_Dialog)
					.setReportSenderFactoryClasses(PostMarkReportSenderFactory.class)
					.setReportingInteractionMode(ReportingInteractionMode.DIALOG)
					.build();
			ACRA.init(this, acraConfig);
			ACRA.DEV_LOGGING = false;
		} catch (ACRAConfigurationException e) {
			e.printStackTrace();
		}
	}

	private void initPiwik() {
		// Timber writes nothing until a tree is planted. onCreate runs once per process, so one
		// DebugTree is added.
		Timber.plant(new Timber.DebugTree());
		// Creates the tracker if getApplicationComponent has not already done so. The APK checksum
		// identifies the installed build.
		TrackHelper.track().download()
				.identifier(new DownloadTracker.Extra.ApkChecksum(this))
				.with(getTracker());
	}
}
