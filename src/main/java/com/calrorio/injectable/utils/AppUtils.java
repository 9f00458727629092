/*
 * Static helpers that query device state: whether the active network uses one of four transports,
 * whether the GPS provider is on, the app's target SDK (read once and cached), whether both the
 * device and target SDK are above 22 so runtime location permissions apply, and dp/pixel
 * conversion from the display density.
 */
package com.calrorio.injectable.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

public class AppUtils {
	/**
	 * Cached target SDK, where 0 means not yet read; a failed lookup leaves it at 0, so the next
	 * call tries again.
	 */
	private static int targetSdkVersion;

	public static boolean isNetworkConnected(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean connected = false;
		if (cm != null)
		{
			// API 23 and up checks the transports of the active network, while older releases fall
			// back to NetworkInfo.isConnected.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				Network activeNetwork = cm.getActiveNetwork();
				if (activeNetwork != null) {
					NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
					if (nc != null) {
						connected = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
								nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
								nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
								nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
					}
				}
			} else {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				connected = ni != null && ni.isConnected();
			}
		}
		return connected;
	}

	public static boolean isLocationServiceEnabled(Context context) {
		boolean locationServiceEnabled = false;
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if(lm != null){
			try {
				// Only the GPS provider counts: network-based location being on still yields
				// false, and so does any exception.
				locationServiceEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			} catch(Exception ex) {}
		}
		return locationServiceEnabled;
	}

	public static int getTargetSdkVersion(Context ctx){

		if (targetSdkVersion == 0) {
			try {
				final PackageInfo info = ctx.getPackageManager().
						getPackageInfo(
								ctx.getPackageName(), 0);
				targetSdkVersion = info.applicationInfo.targetSdkVersion;
				Log.d("Target SDK is " + targetSdkVersion);
			} catch (PackageManager.NameNotFoundException e) {
				Log.e(e.getMessage());
			}
		}
		return targetSdkVersion;
	}

	public static boolean getRequiresLocationAndLocationPermissions(Context ctx) {
		// LOLLIPOP_MR1 is API 22, so this is true only when both the device and the target are 23
		// or higher.
		return(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && AppUtils.getTargetSdkVersion(ctx) > Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	public static float convertDpToPixel(float dp, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// densityDpi over the 160 dpi baseline gives the scale, so at 480 dpi, 10 dp becomes 10 *
		// 3 = 30 px.
		return dp * (metrics.densityDpi / 160f);
	}
	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / (metrics.densityDpi / 160f);
	}
}
