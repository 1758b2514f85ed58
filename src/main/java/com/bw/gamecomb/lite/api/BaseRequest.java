/*
 * Base for the SDK's server calls. A subclass builds a request model and passes a path to send.
 * send turns the model into JSON, compresses and encrypts it, and posts it to the host that
 * buildUrl picks. On an HTTP 200 reply it reverses those steps. The reply's code and msg go into
 * fields that subclasses read through getCode and getMsg after send returns. So one instance holds
 * only the outcome of its last call.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.SdkManager;
import com.bw.gamecomb.lite.model.CommnReq;
import com.bw.gamecomb.lite.model.CommnResp;
import com.bw.gamecomb.lite.util.CryptoUtil;
import com.bw.gamecomb.lite.util.HttpUtil;
import com.bw.gamecomb.lite.util.JsonUtil;
import com.bw.gamecomb.lite.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public abstract class BaseRequest {

	public static String SERVER_URL = "http://203.0.113.82:8035/mpbusinesscenter";

	private static final String HOSTS[] = {"http://management.sdk.example", "http://en.management.sdk.example",
			"http://us.management.sdk.example", "http://tw.management.sdk.example"};

	// The test server replaces the regional host; unknown regions fall back to the first host.
	private String buildUrl(String reqPath) {
		int region = SdkManager.getInstance().getRegion();
		// With the four hosts, a region of 4 or more maps to index 0.
		if (region >= HOSTS.length) {
			region = 0;
		}
		return (!SdkManager.getInstance().isTestServer() ? HOSTS[region] + reqPath : SERVER_URL + reqPath);
	}

	/**
	 * Compression happens before encryption, so decrypt must decrypt first and decompress second.
	 */
	static byte[] encrypt(byte[] content) throws GeneralSecurityException {
		byte[] zipB = CryptoUtil.compress(content, 0, content.length);
		return CryptoUtil.encrypt(zipB, 0, zipB.length);
	}

	static byte[] decrypt(byte[] content) throws GeneralSecurityException {
		byte[] desB = CryptoUtil.decrypt(content, 0, content.length);
		return CryptoUtil.decompress(desB, 0, desB.length);
	}

	protected String msg;
	protected int code;

	protected int getCode() {
		return code;
	}

	protected CommnResp send(String url, CommnReq data, Class cls) {
		// Reset first so that a failed post or a thrown exception leaves code at -1 and msg empty,
		// rather than keeping a previous call's values.
		this.code = -1;
		this.msg = "";
		CommnResp resp = null;
		try {
			ByteArrayOutputStream respContent = new ByteArrayOutputStream();
			String jsonParam = JsonUtil.toJson(data);
			LogUtil.debug("[REQUEST-->]" + jsonParam);
			byte[] encData = encrypt(jsonParam.getBytes("UTF-8"));
			Map<String, String> headers = new Hashtable<String, String>();

			// Built from the device's default locale, for example en-US; a locale with no country
			// gives "en-".
			String lang = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
			LogUtil.info("Accept-Language:" + lang);

			headers.put("Accept-Language", lang);
			headers.put("Content-Type", "application/octet-stream");
			int status = HttpUtil.post(buildUrl(url), headers, encData, respContent);
			LogUtil.debug("[resp-->]status = " + status);
			if (status == HttpURLConnection.HTTP_OK) {
				byte[] rawData = decrypt(respContent.toByteArray());
				String respJson = new String(rawData, "UTF-8");
				LogUtil.debug("[RESPONSE-->]" + respJson);
				// cls must be the CommnResp subclass for this endpoint. Otherwise the cast throws
				// before code is set, and the catch leaves code at -1 with a null return.
				resp = (CommnResp) JsonUtil.fromJson(respJson, cls);
				this.code = resp.getCode();
				this.msg = resp.getMsg();
			} else {
				resp = null;
			}

			respContent.close();
		} catch (Exception e) {
			if (LogUtil.enabled) {
				e.printStackTrace();
			}
		}

		return resp;
	}

	public String getMsg() {
		return msg;
	}
}
