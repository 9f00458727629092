/*
 * Static string constants naming the app's screens, each built from the application id prefix, a
 * screen segment and a MAIN suffix. The prefix matches BuildConfig.APPLICATION_ID, not this Java
 * package.
 */
package com.calrorio.injectable;

/**
 * Holds all the strings that are used during launching activities across the app
 */

public class AppIntents {
    /**
     * Values are fixed at compile time and inlined into any class that reads them.
     */
    public static final String ACTION_USERGUIDE_ACTIVITY = "com.calrorio.injectableshoulder.userguide.MAIN";
    public static final String ACTION_ULTRASOUND_MENU_ACTIVITY = "com.calrorio.injectableshoulder.ultrasoundmenu.MAIN";
    public static final String ACTION_ANATOMY_ACTIVITY = "com.calrorio.injectableshoulder.anatomy.MAIN";
    public static final String ACTION_BLIND_MENU_ACTIVITY = "com.calrorio.injectableshoulder.blindmenu.MAIN";
    public static final String ACTION_SETTINGS_ACTIVITY = "com.calrorio.injectableshoulder.settings.MAIN";
    public static final String ACTION_INJECTIONHOWTO_ACTIVITY = "com.calrorio.injectableshoulder.howto.MAIN";
    public static final String ACTION_PRACTICE_MODE_ACTIVITY = "com.calrorio.injectableshoulder.practicemode.MAIN";
}
