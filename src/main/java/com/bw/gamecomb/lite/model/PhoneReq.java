/*
 * Gson takes the JSON key gc_bindPhoneNum from the field name as it stands.
 */
package com.bw.gamecomb.lite.model;

public class PhoneReq extends CommnReq {
	private String gc_bindPhoneNum;

	public void setGc_bindPhoneNum(String gc_bindPhoneNum) {
		this.gc_bindPhoneNum = gc_bindPhoneNum;
	}
}
