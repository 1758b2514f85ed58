/*
 * Every call is a no-op until something sets the public enabled flag to true; all messages go
 * under one tag.
 */
package com.bw.gamecomb.lite.util;

import android.util.Log;

public class LogUtil {

	private static final String TAG = "gamecomb-lite";

	public static boolean enabled = false;

	public static void debug(String msg) {
		if (enabled) {
			Log.d(TAG, msg);
		}
	}

	public static void info(String msg) {
		if (enabled) {
			Log.i(TAG, msg);
		}
	}

	public static void warn(String msg) {
		if (enabled) {
			Log.w(TAG, msg);
		}
	}
}
