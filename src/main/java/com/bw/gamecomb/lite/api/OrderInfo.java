/*
 * A plain holder with public string fields; amounts are strings, and nothing here checks or parses
 * them.
 */
package com.bw.gamecomb.lite.api;

// The game's order that OrderRequest sends; a null currency goes as "RMB", a null backUrl as the default.
public class OrderInfo {
	public String orderId;
	public String product;
	public String rechargeAmount;
	public String consumeAmount;
	public String currency;
	public String gameServerZone;
	public String extra;
	public String backUrl;
	public String payInfo;
}
