/*
 * Stand-in for the old support library's FragmentActivity (com.android.support, not served by any
 * registry), which ACRA's crash dialog extends: it hands on to androidx's FragmentActivity.
 */
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
