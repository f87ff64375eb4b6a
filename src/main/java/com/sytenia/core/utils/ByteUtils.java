package com.sytenia.core.utils;

/**
 * 转换工具类
 * 
 *
 */
public class ByteUtils {
	
	/**
	 * 转换高4位
	 * @param data 最高1个字节
	 * @return 高4位数值
	 */
	public static int getHeightFour(byte data) {
		// The mask drops sign extension, so byte 0xAB gives 10.
		return (data & 0xF0) >> 4;
	}
	
	/**
	 * 转换低四位
	 * @param data 最高1个字节
	 * @return 低四位数值
	 */
	public static int getLowFour(byte data) {
		// Byte 0xAB gives 11.
		return (data & 0x0F);
	}

}
