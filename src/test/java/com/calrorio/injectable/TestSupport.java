package com.calrorio.injectable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.utils.SoundEffects;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * What the tests share: the phone's network, waiting for background work, and reading what the
 * app started or showed.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Puts the phone on Wi-Fi, or takes every network away.
     */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online ? capabilities : null);
    }

    /**
     * The Retrofit that NetModule builds for the given base URL, as the app's component does.
     */
    public static Retrofit retrofit(String baseUrl) {
        NetModule net = new NetModule(baseUrl);
        return net.provideRetrofit(net.provideGson(),
                net.provideOkhttpClient(net.provideHttpCache((Application) app())));
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The activity class that the app's last started intent resolves to, as the phone resolves it.
     */
    public static String resolvedActivity(Intent intent) {
        return app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Whether the app's sound effects played the raw sound, as the phone's SoundPool saw it.
     */
    public static boolean played(SoundEffects sounds, int rawId) throws ReflectiveOperationException {
        Field pool = SoundEffects.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(sounds)).wasResourcePlayed(rawId);
    }

    public static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
