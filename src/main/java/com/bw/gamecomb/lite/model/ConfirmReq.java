/*
 * Sends its UserPayInfo as a nested userPayInfo JSON object.
 */
package com.bw.gamecomb.lite.model;

public class ConfirmReq extends CommnReq {
	private UserPayInfo userPayInfo;

	public void setUserPayInfo(UserPayInfo userPayInfo) {
		this.userPayInfo = userPayInfo;
	}
}
