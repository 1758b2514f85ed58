/*
 * userPayInfos is one string, so JSON placed in it travels escaped inside a string value.
 */
package com.bw.gamecomb.lite.model;

public class SendResultReq extends CommnReq {
	private String userPayInfos;

	public void setUserPayInfos(String userPayInfos) {
		this.userPayInfos = userPayInfos;
	}
}
