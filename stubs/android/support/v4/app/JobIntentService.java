/*
 * Stand-in for the old support library's JobIntentService (com.android.support, not served by any
 * registry), which ACRA's report sender service extends: it hands on to androidx's
 * JobIntentService, enqueueWork included.
 */
package android.support.v4.app;

public abstract class JobIntentService extends androidx.core.app.JobIntentService {
}
