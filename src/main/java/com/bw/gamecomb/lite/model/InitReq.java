/*
 * Sends only dataType, and Gson omits that key when it is null.
 */
package com.bw.gamecomb.lite.model;

public class InitReq extends CommnReq {
	private String dataType;

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
