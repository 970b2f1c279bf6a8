/*
 * Converts between byte arrays and Base64 text using Android's Base64 with DEFAULT flags, which
 * insert line breaks when encoding.
 */
package com.teldezo.common.tools;

import android.util.Base64;

/**
 * Base64辅助类.
 * 
 * 
 */
public class Base64Utils {

	private Base64Utils() {
	}

	public static String encode(byte[] decoded) {
		return new String(Base64.encode(decoded, Base64.DEFAULT));
	}

	public static byte[] decode(String encoded) {
		return Base64.decode(encoded, Base64.DEFAULT);
	}
}
