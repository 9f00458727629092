/*
 * Tags every message with the fixed tag, prefixes the calling class and method, and forwards to
 * android.util.Log at the matching level; while LOG is false each method returns without building
 * or writing anything.
 */
package com.calrorio.injectable.utils;

/**
 * Wrapper around the {@link android.util.Log} class.
 */
public class Log {

	/**
	 * A compile-time constant, so when it is false the compiler can drop every logging branch.
	 */
	private static final boolean LOG = false;

	protected static final String TAG = "shoulder";

	/**
	 * Prefixes the message with the class and method of the caller.
	 */
	protected static String buildMessage(String message) {
		// Frame 0 is buildMessage, frame 1 the Log method that called it, and frame 2 the code
		// that called that method; calling buildMessage from anywhere else shifts this.
		StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
		return caller.getClassName() + "." + caller.getMethodName() + "(): " + message;
	}

	public static void v(String msg) {
		if (LOG) {
			android.util.Log.v(TAG, buildMessage(msg));
		}
	}

	public static void v(String msg, Throwable tr) {
		if (LOG) {
			android.util.Log.v(TAG, buildMessage(msg), tr);
		}
	}

	public static void d(String msg) {
		if (LOG) {
			android.util.Log.d(TAG, buildMessage(msg));
		}
	}

	public static void d(String msg, Throwable tr) {
		if (LOG) {
			android.util.Log.d(TAG, buildMessage(msg), tr);
		}
	}

	public static void i(String msg) {
		if (LOG) {
			android.util.Log.i(TAG, buildMessage(msg));
		}
	}

	public static void i(String msg, Throwable tr) {
		if (LOG) {
			android.util.Log.i(TAG, buildMessage(msg), tr);
		}
	}

	public static void w(String msg) {
		if (LOG) {
			android.util.Log.w(TAG, buildMessage(msg));
		}
	}

	public static void w(String msg, Throwable tr) {
		if (LOG) {
			android.util.Log.w(TAG, buildMessage(msg), tr);
		}
	}

	public static void w(Throwable tr) {
		if (LOG) {
			android.util.Log.w(TAG, buildMessage(""), tr);
		}
	}

	public static void e(String msg) {
		if (LOG) {
			android.util.Log.e(TAG, buildMessage(msg));
		}
	}

	public static void e(String msg, Throwable tr) {
		if (LOG) {
			android.util.Log.e(TAG, buildMessage(msg), tr);
		}
	}
}
