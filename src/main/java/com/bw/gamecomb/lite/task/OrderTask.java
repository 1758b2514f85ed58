package com.bw.gamecomb.lite.task;

import android.content.Context;

import com.bw.gamecomb.lite.api.OrderRequest;

public class OrderTask extends BaseTask {

    public interface OrderCallback {
        void onComplete(int code, String msg);
    }

    private OrderCallback callback;
    private String payType;
    private OrderRequest orderRequest;

    public OrderTask(Context mContext, String payType, OrderCallback callback) {
        super(mContext,true);
        this.payType = payType;
        this.callback = callback;
        orderRequest = new OrderRequest();
    }

    @Override
    protected String doRequest(String... params) {
        int code = -1;
        try {
            code = orderRequest.createOrder(payType, null, null, null);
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
