/*
 * Creates an order off the UI thread with the custom loading dialog. It uses the values captured
 * in the constructor rather than execute arguments. doRequest turns the integer code into a
 * string, and onResult parses it back for the callback along with the request's message. So a
 * created order reaches the callback as 20, and a failure as -1 or the server's own code.
 */
package com.bw.gamecomb.lite.task;

import android.content.Context;

import com.bw.gamecomb.lite.api.OrderInfo;
import com.bw.gamecomb.lite.api.OrderRequest;

public class OrderTask extends BaseTask {

    public interface OrderCallback {
        void onComplete(int code, String msg);
    }

    private OrderCallback callback;
    private String payType;
    private String gameId;
    private String channelId;
    private OrderInfo info;
    private OrderRequest orderRequest;

    public OrderTask(Context mContext, String payType, String gameId, String channelId, OrderInfo info, OrderCallback callback) {
        super(mContext,true);
        this.payType = payType;
        this.gameId = gameId;
        this.channelId = channelId;
        this.info = info;
        this.callback = callback;
        orderRequest = new OrderRequest();
    }

    @Override
    protected String doRequest(String... params) {
        int code = -1;
        try {
            code = orderRequest.createOrder(payType, gameId, channelId, info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(code);
    }

    @Override
    protected void onResult(String result) {
        if (callback != null) {
            callback.onComplete(Integer.valueOf(result), orderRequest.getMsg());
        }
    }
}
