package com.bw.gamecomb.lite.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class RequestTest {

	@Test
	public void wireFormatRoundTrips() throws Exception {
		byte[] json = "{\"gc_bindPhoneNum\":\"13800000000\"}".getBytes(StandardCharsets.UTF_8);
		byte[] wire = BaseRequest.encrypt(json);
		assertFalse(Arrays.equals(json, wire));
		assertArrayEquals(json, BaseRequest.decrypt(wire));
	}
}
