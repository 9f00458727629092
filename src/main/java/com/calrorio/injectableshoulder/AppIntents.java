/*
 * Holds only string constants and no logic. Each value is the package name, then a lowercase
 * section word, then ".MAIN", and callers compare against the exact string.
 */
package com.calrorio.injectableshoulder;

public class AppIntents {

	/**
	 * A value must stay unique among these constants, because two equal strings could not be told
	 * apart by whatever matches on them.
	 */
	public static final String ACTION_ANATOMY_ACTIVITY = "com.calrorio.injectableshoulder.anatomy.MAIN";
	public static final String ACTION_PRACTICE_MODE_ACTIVITY = "com.calrorio.injectableshoulder.practicemode.MAIN";
	public static final String ACTION_DEVICE_LIST_ACTIVITY = "com.calrorio.injectableshoulder.devicelist.MAIN";
	public static final String ACTION_SCANGALLERY_ACTIVITY = "com.calrorio.injectableshoulder.scangallery.MAIN";
	public static final String ACTION_SETTINGS_ACTIVITY = "com.calrorio.injectableshoulder.settings.MAIN";
	public static final String ACTION_BLIND_MENU_ACTIVITY = "com.calrorio.injectableshoulder.blindmenu.MAIN";
	public static final String ACTION_INJECTIONHOWTO_ACTIVITY = "com.calrorio.injectableshoulder.howto.MAIN";
	public static final String ACTION_ULTRASOUND_MENU_ACTIVITY = "com.calrorio.injectableshoulder.ultrasoundmenu.MAIN";
	public static final String ACTION_USERGUIDE_ACTIVITY = "com.calrorio.injectableshoulder.userguide.MAIN";
}
