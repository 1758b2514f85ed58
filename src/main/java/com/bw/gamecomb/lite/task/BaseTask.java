/*
 * Adapts AsyncTask to string-based work with a loading dialog. Subclasses implement doRequest,
 * which runs on the background thread, and onResult, which receives its string on the UI thread
 * after the dialog closes. The constructor creates either a system ProgressDialog or the custom
 * LoadingDialog; onPreExecute shows it, and completion or cancellation dismisses it. The
 * Object-typed overrides copy their arguments into String arrays and delegate to the Safe methods.
 * These catch exceptions, so a dialog error never stops the result from being delivered.
 */
package com.bw.gamecomb.lite.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.bw.gamecomb.lite.SdkManager;
import com.bw.gamecomb.lite.util.LoadingDialog;
import com.bw.gamecomb.lite.util.LogUtil;

import java.util.Arrays;

public abstract class BaseTask extends AsyncTask {
	protected ProgressDialog progressDialog;
	private LoadingDialog customDialog = null;
	protected Context context;
	protected boolean useCustomDialog;

	public BaseTask(Context mContext, boolean customDialogEnabled) {
		this.context = mContext;
		this.useCustomDialog = customDialogEnabled;
		try {
			// The ProgressDialog is built only when the custom dialog is off and the context is a
			// live Activity. Otherwise the custom dialog is created.
			if (!useCustomDialog && isContextValid()) {
				this.progressDialog = new ProgressDialog(this.context);
				this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				this.progressDialog.setCancelable(false);
			} else if(customDialog == null)
				this.customDialog = LoadingDialog.create(this.context);
		} catch (Exception e) {
			LogUtil.debug("new ProgressDialog error");
		}

	}

	protected abstract String doRequest(String... params);

	protected void onResult(String result) {

	}

	/**
	 * Returns false for any context that is not an Activity, since the cast throws and is caught.
	 * Also returns false for an Activity that is finishing.
	 */
	protected boolean isContextValid() {
		boolean ret = false;
		try {
			Activity activity = (Activity) this.context;
			ret = !activity.isFinishing();
		} catch (Exception e) {
			LogUtil.warn("mContext is not a Activity");
		}
		return ret;
	}


	protected String doInBackgroundSafe(String... params) {
		String result ="";
		try {
			result = doRequest(params);
		}catch (Exception e) {
			e.printStackTrace();
			// An exception from doRequest becomes the string "-1", the same failure code the
			// request classes use.
			result = String.valueOf(-1);
		}
		return result;
	}

	protected void onPostExecuteSafe(String o) {
		super.onPostExecute(o);
		try {
			if (!useCustomDialog && isContextValid()) {
				this.progressDialog.dismiss();
			} else if (this.customDialog != null) {
				this.customDialog.dismiss();
				// Cleared so that a later dismiss finds it null.
				customDialog = null;
			}
		} catch (Exception e) {
			LogUtil.debug("onPostExecute defaultProgressDialog.dismiss() error");
		}
		try {
			onResult(o);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected  void onProgressUpdateSafe(String... values) {
		super.onProgressUpdate(values);
		try {
			if (!useCustomDialog && values != null && values.length > 0 && isContextValid()) {
				this.progressDialog.setMessage(values[0]);
			} else {
				this.customDialog.setLoadingText(values[0]);
			}
		} catch (Exception e) {
			LogUtil.debug("defaultProgressDialog.setMessage(values[0]) error");
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// params must hold only Strings, or copyOf throws ArrayStoreException.
		return doInBackgroundSafe(Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		try {
			if (!useCustomDialog && isContextValid()) {
				this.progressDialog.dismiss();
			} else {
				customDialog.dismiss();
			}
		} catch (Exception e) {
			LogUtil.debug("onCancelled defaultProgressDialog.dismiss() error");
		}
	}

	@Override
	protected void onPostExecute(Object o) {
		onPostExecuteSafe((String) o);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			if (!useCustomDialog && isContextValid()) {
				this.progressDialog.setMessage(SdkManager.getInstance().getLoadingMessage());
				this.progressDialog.show();
			} else {
				this.customDialog.setLoadingText(SdkManager.getInstance().getLoadingMessage());
				this.customDialog.show();
			}
		} catch (Exception e) {
			LogUtil.debug("defaultProgressDialog.setMessage error");
		}
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		onProgressUpdateSafe(Arrays.copyOf(values, values.length, String[].class));
	}
}
