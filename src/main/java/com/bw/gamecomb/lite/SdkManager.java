/*
 * Holds the SDK's process-wide settings in one eagerly created singleton. getContext stays null
 * until init runs, so every reader depends on init having been called first.
 */
package com.bw.gamecomb.lite;

import android.content.Context;

public class SdkManager {

	private static final SdkManager instance = new SdkManager();

	private Context context;
	private int region;
	private boolean testServer;

	public static SdkManager getInstance() {
		return instance;
	}

	// A game calls this once before any task or request: region picks BaseRequest's host, testServer its SERVER_URL.
	public void init(Context context, int region, boolean testServer) {
		// Keeps the application context rather than the one passed in, so the singleton does not
		// hold on to an activity.
		this.context = context.getApplicationContext();
		this.region = region;
		this.testServer = testServer;
	}

	public Context getContext() {
		return context;
	}

	public int getRegion() {
		return region;
	}

	public boolean isTestServer() {
		return testServer;
	}

	public String getLoadingMessage() {
		return "Loading...";
	}
}
