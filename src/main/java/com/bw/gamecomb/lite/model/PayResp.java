package com.bw.gamecomb.lite.model;

import java.util.Map;

/**
 * The order answer: the server's order id, a notify URL and a string-to-string result map, each
 * null when the answer lacks it.
 */
public class PayResp extends CommnResp {
	private String bwOrderId;
	private String notifyUrl;
	private Map<String, String> result;

	public String getBwOrderId() {
		return bwOrderId;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public Map<String, String> getResult() {
		return result;
	}
}
