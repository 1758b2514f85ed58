/*
 * Gson fills both fields from an answer; a missing code reads as 0.
 */
package com.bw.gamecomb.lite.model;

// The base of every response model: the server's code and msg.
public class CommnResp {
	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
