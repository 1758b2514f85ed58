/*
 * A flat request model for creating an order: the caller's game, channel, pay type and user ids,
 * plus every OrderInfo field, each set through its own setter. Gson writes only the fields that
 * are non-null, so a field left unset is missing from the JSON rather than sent as null. Example:
 * an order with only orderId and product set sends just those two plus whatever ids the caller
 * set.
 */
package com.bw.gamecomb.lite.model;

public class PayReq extends CommnReq {
	/**
	 * No setter checks its argument; null and empty values pass through unchanged.
	 */
	private String gameId;
	private String channelId;
	private String payType;
	private String userId;
	private String orderId;
	private String product;
	private String rechargeAmount;
	private String consumeAmount;
	private String currency;
	private String gameServerZone;
	private String extra;
	private String backUrl;
	private String payInfo;

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setRechargeAmount(String rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public void setConsumeAmount(String consumeAmount) {
		this.consumeAmount = consumeAmount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setGameServerZone(String gameServerZone) {
		this.gameServerZone = gameServerZone;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}
}
