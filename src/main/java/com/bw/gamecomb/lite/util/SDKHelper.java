/*
 * Reads device identifiers through the context that SdkManager.init stored, so both methods throw
 * NullPointerException when called before init.
 */
package com.bw.gamecomb.lite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.bw.gamecomb.lite.SdkManager;

import java.util.UUID;

public class SDKHelper {

	private static final String PREFS = "gamecomb_lite";
	private static final String KEY_UDID = "udid";

	// A UUID made on first use and kept in the app's SharedPreferences.
	public static String getUDID() {
		SharedPreferences prefs = SdkManager.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String udid = prefs.getString(KEY_UDID, null);
		if (udid == null) {
			udid = UUID.randomUUID().toString();
			// apply saves in the background, but these same preferences return the new value at
			// once.
			prefs.edit().putString(KEY_UDID, udid).apply();
		}
		return udid;
	}

	public static String getAndroidId() {
		// Unlike getUDID, this reads the system setting on every call and stores nothing.
		return Settings.Secure.getString(SdkManager.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
