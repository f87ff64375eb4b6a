/*
 * Encodes and decodes strings as Base64, converting between strings and bytes with the platform
 * default charset. encodeMap turns each 6-bit value into an output byte, and decodeMap reverses
 * it. Full 3-byte or 4-byte groups run through a loop, and a separate tail step handles a final
 * partial group.
 */
package com.sytenia.core.crypto.coder;

/**
 * BASE64编解码
 *
 **/
public class Base64 {


	/**
	 * Indexed by encoded byte and filled from encodeMap at class load, so each encodeMap value
	 * must stay below 128; bytes not in encodeMap map to 0.
	 */
	private static byte[] decodeMap = new byte[128];
	private static byte[] encodeMap = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
	85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
	115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };

	static {
		for (int i = 0; i < encodeMap.length; i++)
			decodeMap[encodeMap[i]] = (byte) i;
	}

	private Base64() {
	}

	/**
	 * 将数据按照BASE64编码成字节数组
	 *
	 * @param data 需要编码的数据
	 * @return 编码后的字节数组
	 */
	private static byte[] base64Encode(byte[] data) {
		if (null == data)
			return null;

		// Four output bytes per started group of three input bytes, e.g. 5 input bytes give
		// (5+2)/3*4 = 8.
		byte[] dest = new byte[(data.length + 2) / 3 * 4];
		int data_len = data.length - 2;
		int i = 0;
		int j = 0;

		// Covers only full triples: with 5 bytes, data_len is 3, so the loop runs for i=0 and
		// leaves i=3 for the tail.
		for (; i < data_len; i += 3) {
			dest[j++] = encodeMap[((data[i] >>> 2) & 0x3F)];
			dest[j++] = encodeMap[(((data[i] << 4) & 0x3F) | ((data[i + 1] >>> 4) & 0x0F))];
			dest[j++] = encodeMap[(((data[i + 1] << 2) & 0x3F) | ((data[i + 2] >>> 6) & 0x03))];
			dest[j++] = encodeMap[(data[i + 2] & 0x3F)];
		}

		// In the 5-byte example two bytes remain here and produce three output bytes, and the loop
		// below pads the eighth with '='.
		if (i < data.length) {
			dest[j++] = encodeMap[((data[i] >>> 2) & 0x3F)];
			if (i < (data.length - 1)) {
				dest[j++] = encodeMap[(((data[i] << 4) & 0x3F) | ((data[i + 1] >>> 4) & 0x0F))];
				dest[j++] = encodeMap[((data[i + 1] << 2) & 0x3F)];
			} else {
				dest[j++] = encodeMap[((data[i] << 4) & 0x3F)];
			}
		}

		for (; j < dest.length; j++) {
			dest[j] = (byte) '=';
		}

		return dest;
	}

	/**
	 * 将BASE64字节数组按照BASE64编码解码成原数据
	 *
	 * @param data 需要解码的数据
	 * @return 解码后的字节数组
	 */
	private static byte[] base64Decode(byte[] data) {
		if (null == data)
			return null;

		int ending = data.length;
		if (ending < 1)
			return new byte[0];

		while (data[ending - 1] == '=')
			ending--;

		// The length after stripping padding minus one per 4-byte group; e.g. 4 input bytes with
		// one '=' give ending 3 and 3-1 = 2 output bytes.
		byte[] dest = new byte[ending - data.length / 4];

		for (int i = 0; i < data.length; i++) {
			// Overwrites the input array in place with the 6-bit values; decode passes a fresh
			// getBytes array, so its caller's string is untouched.
			data[i] = decodeMap[data[i]];
		}

		int dest_len = dest.length - 2;
		int i = 0;
		int j = 0;
		for (; j < dest_len; i += 4, j += 3) {
			dest[j] = (byte) (((data[i] << 2) & 0xFF) | ((data[i + 1] >>> 4) & 0x03));
			dest[j + 1] = (byte) (((data[i + 1] << 4) & 0xFF) | ((data[i + 2] >>> 2) & 0x0F));
			dest[j + 2] = (byte) (((data[i + 2] << 6) & 0xFF) | (data[i + 3] & 0x3F));
		}

		// Builds the last one or two output bytes; in the 4-byte, one-'=' example the loop above
		// is skipped and both bytes are built here.
		if (j < dest.length) {
			dest[j] = (byte) (((data[i] << 2) & 0xFF) | ((data[i + 1] >>> 4) & 0x03));
			j++;
			if (j < dest.length) {
				dest[j] = (byte) (((data[i + 1] << 4) & 0xFF) | ((data[i + 2] >>> 2) & 0x0F));
			}
		}

		return dest;
	}

	/**
	 * 将数据按照BASE64编码成字符串
	 *
	 * @param data 需要编码的数据
	 * @return 编码后的字符串
	 */
	public static String encode(String data) {
		if (null == data)
			return null;

		return new String(base64Encode(data.getBytes()));
	}


	/**
	 * 将BASE64字节数组按照BASE64编码解码成原字符串
	 *
	 * @param data 需要解码的字符串
	 * @return 解码后的字符串
	 */
	public static String decode(String data) {
		if (null == data)
			return null;

		return new String(base64Decode(data.getBytes()));
	}
}
