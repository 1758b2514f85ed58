/*
 * Performs one blocking POST over HttpURLConnection, disconnecting in the finally block even when
 * writing or reading throws.
 */
package com.bw.gamecomb.lite.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {

	// POSTs body to url; writes a 200 answer's body into out and returns the HTTP status.
	public static int post(String url, Map<String, String> headers, byte[] body, OutputStream out) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
			// Closing the output stream completes the body before getResponseCode waits for the
			// answer.
			try (OutputStream os = conn.getOutputStream()) {
				os.write(body);
			}
			int status = conn.getResponseCode();
			// Any other status leaves out untouched, so the caller must check the returned code. A
			// refused connection throws IOException before any status exists.
			if (status == HttpURLConnection.HTTP_OK) {
				try (InputStream in = conn.getInputStream()) {
					in.transferTo(out);
				}
			}
			return status;
		} finally {
			conn.disconnect();
		}
	}
}
