/*
 * Adds the answer's extra string, which Gson leaves null when absent.
 */
package com.bw.gamecomb.lite.model;

public class BindPhoneResp extends CommnResp {
	private String extra;

	public String getExtra() {
		return extra;
	}
}
