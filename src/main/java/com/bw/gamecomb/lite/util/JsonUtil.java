/*
 * One shared Gson instance serves every call; fromJson returns null for null input.
 */
package com.bw.gamecomb.lite.util;

import com.google.gson.Gson;

public class JsonUtil {

	private static final Gson gson = new Gson();

	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}

	public static <T> T fromJson(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}
}
