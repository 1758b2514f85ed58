/*
 * Three data strings Gson reads from an answer; each stays null when its key is missing from the
 * answer.
 */
package com.bw.gamecomb.lite.model;

public class InitResp extends CommnResp {
	private String respDataPriority;
	private String respDataLimit;
	private String respDataUserLimit;

	public String getRespDataPriority() {
		return respDataPriority;
	}

	public String getRespDataLimit() {
		return respDataLimit;
	}

	public String getRespDataUserLimit() {
		return respDataUserLimit;
	}
}
