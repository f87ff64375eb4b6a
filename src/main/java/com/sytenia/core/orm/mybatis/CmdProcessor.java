package com.sytenia.core.orm.mybatis;

import java.util.List;

/**
 *  批处理操作具体定义
 * 	
 */
public interface CmdProcessor {

	/**
	 * 批量初始化 基本表
	 * @param sqlId	statementMapper id
	 * @param params	参数
	 * @return	初始化行数
	 */
	<T> int executeInsert(String sqlId, List<T> params);
	
	/**
	 * 批量更新数据
	 * @param sqlId	statementMapper id
	 * @param params	参数
	 * @return	更新记录数
	 */
	<T> int executeUpdate(String sqlId, List<T> params);
	
	/**
	 * 批量删除记录
	 * @param sqlId	statementMapper id
	 * @param params 参数
	 * @return	删除记录数
	 */
	<T> int executeDelete(String sqlId, List<T> params);
	
}
