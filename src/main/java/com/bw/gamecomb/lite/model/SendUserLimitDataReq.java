/*
 * Set once in the constructor and sent as a string value, escaped if it holds JSON.
 */
package com.bw.gamecomb.lite.model;

public class SendUserLimitDataReq extends CommnReq {
	private String userLimitData;

	public SendUserLimitDataReq(String userLimitData) {
		this.userLimitData = userLimitData;
	}
}
