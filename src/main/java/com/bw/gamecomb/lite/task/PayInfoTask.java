/*
 * Queries the pay result for the UserPayInfo given in the constructor on a background thread,
 * showing the custom loading dialog. The listener receives the request's message and the numeric
 * code, parsed back from doRequest's string. A failed query or a thrown exception gives -1.
 */
package com.bw.gamecomb.lite.task;

import android.content.Context;

import com.bw.gamecomb.lite.api.PayResultQueryRequest;
import com.bw.gamecomb.lite.model.UserPayInfo;

public class PayInfoTask extends BaseTask {

	private FinishedListener listener;
	private PayResultQueryRequest payInfoQuery;
    private UserPayInfo payInfo;

	public PayInfoTask(Context mContext, UserPayInfo userPayInfo, FinishedListener listener) {
		super(mContext,true);
		this.listener = listener;
        this.payInfo = userPayInfo;
        payInfoQuery = new PayResultQueryRequest();
	}

	public interface FinishedListener {
		void onFinished(int code, String msg);
	}


	@Override
	protected String doRequest(String... params) {
		int code = -1;
		try {
			code = payInfoQuery.queryPayResult(payInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return String.valueOf(code);
	}

	@Override
	protected void onResult(String result) {
		if (this.listener != null) {
			this.listener.onFinished(Integer.valueOf(result), payInfoQuery.getMsg());
		}
	}
}
