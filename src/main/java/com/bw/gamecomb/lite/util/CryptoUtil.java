/*
 * Four static byte-array helpers, each working over a slice given by offset and length, plus a
 * private cipher factory used by both directions. compress and decompress wrap GZIP and turn
 * IOException into UncheckedIOException. encrypt and decrypt let GeneralSecurityException through,
 * so a body with bad padding, or one whose length is not a multiple of eight, fails there.
 */
package com.bw.gamecomb.lite.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// The wire format: a body is zipped, then DES-encrypted; an answer is decrypted, then unzipped.
public class CryptoUtil {

	/**
	 * Eight ASCII bytes, the key length DES requires; both ends of the wire must use the same key.
	 */
	private static final byte[] DES_KEY = "gcLite#1".getBytes(StandardCharsets.US_ASCII);

	public static byte[] compress(byte[] data, int offset, int length) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Closing the GZIP stream at the end of the try writes the gzip trailer; reading out
		// before the close would give truncated data.
		try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
			zip.write(data, offset, length);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}

	public static byte[] decompress(byte[] data, int offset, int length) {
		try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(data, offset, length))) {
			// Truncated or non-gzip input throws an IOException here, which surfaces as
			// UncheckedIOException.
			return zip.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static byte[] encrypt(byte[] data, int offset, int length) throws GeneralSecurityException {
		return des(Cipher.ENCRYPT_MODE).doFinal(data, offset, length);
	}

	public static byte[] decrypt(byte[] data, int offset, int length) throws GeneralSecurityException {
		return des(Cipher.DECRYPT_MODE).doFinal(data, offset, length);
	}

	private static Cipher des(int mode) throws GeneralSecurityException {
		// ECB encrypts each 8-byte block alone, and PKCS5 always pads. Output is therefore 1 to 8
		// bytes longer: 20 bytes become 24, and 16 bytes also become 24.
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(DES_KEY, "DES"));
		return cipher;
	}
}
