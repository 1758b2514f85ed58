/*
 * Built only through create. The constructor lays out a spinner beside a text view and makes the
 * dialog non-cancelable, so the user cannot dismiss it and only code can close it.
 */
package com.bw.gamecomb.lite.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// The dialog that BaseTask shows while a task runs: a spinner and the loading text, built in code.
public class LoadingDialog extends Dialog {

	/**
	 * Empty until setLoadingText is called; the layout gives it no text of its own.
	 */
	private final TextView loadingText;

	private LoadingDialog(Context context) {
		super(context);
		setCancelable(false);
		LinearLayout layout = new LinearLayout(context);
		// LinearLayout defaults to horizontal, so the spinner sits to the left of the text.
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// Padding values are raw pixels, so their on-screen size varies with screen density.
		layout.setPadding(32, 32, 32, 32);
		layout.addView(new ProgressBar(context));
		loadingText = new TextView(context);
		loadingText.setPadding(32, 0, 0, 0);
		layout.addView(loadingText);
		setContentView(layout);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}

	public void setLoadingText(String text) {
		loadingText.setText(text);
	}
}
