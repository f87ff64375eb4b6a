/*
 * Names two digest choices and the algorithm string each passes to the digester.
 */
package com.sytenia.core.crypto;

public enum DigesterType{

	MD5("MD5"),
	SHA1("SHA-1");

	private String key;

	DigesterType(String key){
		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
