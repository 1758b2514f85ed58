/*
 * Runs InitBusinessRequest off the UI thread with the custom loading dialog, then reports its code
 * and message to the callback. Execute arguments are ignored, because the data type comes from the
 * constructor. A thrown exception yields code -1, while msg keeps whatever send last stored.
 */
package com.bw.gamecomb.lite.task;

import android.content.Context;

import com.bw.gamecomb.lite.api.InitBusinessRequest;

public class InitTask extends BaseTask {

    public interface InitCallback { void onComplete(int code, String msg);}

    private InitCallback callback;
    private InitBusinessRequest initRequest;
    private String dataType;

    public InitTask(Context mContext, String dataType, InitCallback callback) {
        super(mContext,true);
        this.callback = callback;
        this.dataType = dataType;
        initRequest = new InitBusinessRequest();
    }

    @Override
    protected String doRequest(String... params) {
        int code = -1;
        try {
            code = initRequest.initialize(dataType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(code);
    }

    @Override
    protected void onResult(String result) {
        if (callback != null) {
            callback.onComplete(Integer.valueOf(result), initRequest.getMsg());
        }
    }
}
