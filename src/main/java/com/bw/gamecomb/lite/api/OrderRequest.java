/*
 * Builds a payment order from the caller's OrderInfo plus device identifiers and posts it. It
 * keeps the returned order id, notify URL and result map for the getters.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.PayReq;
import com.bw.gamecomb.lite.model.PayResp;
import com.bw.gamecomb.lite.util.SDKHelper;

import java.util.Map;

public class OrderRequest extends BaseRequest {

	String orderId;
	String notifyUrl;
	Map<String, String> result;

	public int createOrder(String payType, String gameId, String channelId, OrderInfo info) throws Exception {
		PayReq req = new PayReq();
		req.setGameId(gameId);
		req.setChannelId(channelId);
		req.setPayType(payType);

		req.setUserId(SDKHelper.getUDID() + "_" + SDKHelper.getAndroidId());

		req.setOrderId(info.orderId);
		req.setProduct(info.product);
		req.setRechargeAmount(info.rechargeAmount);
		req.setConsumeAmount(info.consumeAmount);
		// A null currency or back URL falls back to a fixed default, so the request always carries
		// a value for both.
		req.setCurrency(info.currency == null ? "RMB" : info.currency);
		req.setGameServerZone(info.gameServerZone);
		req.setExtra(info.extra);
		req.setBackUrl(info.backUrl == null ? "http://bwsdkwebviewclose" : info.backUrl);

		req.setPayInfo(info.payInfo);

		PayResp resp = (PayResp) send("/json_order.do", req, PayResp.class);
		if (resp == null) return getCode();
		this.code = resp.getCode();
        // The server's success code 0 is reported as 20, so callers see 20 for a created order.
        // Other codes pass through unchanged.
        if(this.code == 0) this.code = 20;
		this.msg = resp.getMsg();
		this.orderId = resp.getBwOrderId();
		this.notifyUrl = resp.getNotifyUrl();
		this.result = resp.getResult();

		return getCode();

	}

	public String getOrderId() {
		return orderId;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public Map<String, String> getResult() {
		return result;
	}

}
