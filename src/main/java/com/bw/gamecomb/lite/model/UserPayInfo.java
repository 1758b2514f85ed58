/*
 * Only orderId is sent; if it is left unset, the key is omitted entirely.
 */
package com.bw.gamecomb.lite.model;

// The game's order that a pay result query is about.
public class UserPayInfo {
	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
