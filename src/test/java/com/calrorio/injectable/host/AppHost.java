/*
 * Command-line entry that runs one Robolectric test, Launch.launch, through JUnitCore so the app
 * can start without a device. The test looks up the package's launch intent, builds that activity,
 * drains the main looper, and then prints the application class, the screen class, its action-bar
 * title and subtitle, and the visible text of its content tree. main turns the JUnit result into
 * the process exit code.
 */
package com.calrorio.injectable.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric the way the phone does: the LAUNCHER activity of the manifest
 * is created with the manifest's application, left to run, and what its screen shows is printed.
 * Run it with: mvn -q test-compile exec:exec@start
 */
public class AppHost {

    public static void main(String[] args) {
        // Going through JUnitCore, rather than calling launch directly, is what lets
        // RobolectricTestRunner provide its Android environment.
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Failure traces go to standard error first; the exit code is 0 on success and 1 if launch
        // failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage returns null when the manifest has no LAUNCHER activity,
            // and the component lookup below then throws, failing the run.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Class.forName returns Class<?>, hence the unchecked cast, and it lets whichever
            // activity the manifest names be started.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>)
                    Class.forName(launcher.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible in turn, as a real launch
            // does.
            Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
            // Idling runs work the activity posted during startup before its screen is read.
            ShadowLooper.idleMainLooper();

            System.out.println("App: " + context.getApplicationContext().getClass().getName());
            System.out.println("Screen: " + screen.getName());
            // The cast requires an AppCompatActivity, and any other launcher class throws
            // ClassCastException here.
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            // Without an action bar, the activity title is printed and the subtitle prints as
            // null.
            System.out.println("Title: " + (bar != null ? bar.getTitle() : activity.getTitle()));
            System.out.println("Subtitle: " + (bar != null ? bar.getSubtitle() : null));
            print(activity.findViewById(android.R.id.content));
        }

        private static void print(View view) {
            // An invisible or gone view hides its whole subtree, so its children are not visited.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Buttons and other TextView subclasses print here too, while an empty TextView prints
            // nothing.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            } else if (view instanceof Spinner) {
                // Spinner is tested before ViewGroup because a Spinner is itself a ViewGroup. Its
                // items come from its adapter, with the selected one marked.
                Spinner spinner = (Spinner) view;
                for (int i = 0; i < spinner.getCount(); i++) {
                    System.out.println("Spinner item: " + spinner.getItemAtPosition(i)
                            + (i == spinner.getSelectedItemPosition() ? " (selected)" : ""));
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
