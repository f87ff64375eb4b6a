package com.sytenia.core.orm.mybatis;

import java.util.List;

/**
 * sql 操作
 * 	
 */
public interface SqlProcessor {
	
	/**
	 * 增加记录
	 * @param sqlId	statementMapper id
	 * @return	插入数
	 */
	int insert(String sqlId);
	
	/**
	 * 增加记录
	 * @param sqlId	statementMapper id
	 * @param parameter	参数
	 * @return	插入数
	 */
	int insert(String sqlId, Object parameter);
	
	/**
	 * 更新记录
	 * @param sqlId	statementMapper id
	 * @return	更新数
	 */
	int update(String sqlId);
	
	/**
	 * 更新记录
	 * @param sqlId	statementMapper id
	 * @param parameter	参数
	 * @return	更新数
	 */
	int update(String sqlId, Object parameter);
	
	/**
	 * 删除记录
	 * @param sqlId	statementMapper id
	 * @return	删除数
	 */
	int delete(String sqlId);
	
	/**
	 * 删除记录
	 * @param sqlId	statementMapper id
	 * @param parameter	参数
	 * @return	删除数
	 */
	int delete(String sqlId, Object parameter);
	
	/**
	 * 查询单个
	 * @param sqlId	statementMapper id
	 * @return	结果
	 */
	<T> T selectOne(String sqlId);
	
	/**
	 * 查询单个
	 * @param sqlId	statementMapper id
	 * @param parameter	参数
	 * @return	结果
	 */
	<T> T selectOne(String sqlId, Object parameter);
	
	/**
	 * 查询列表
	 * @param sqlId	statementMapper id
	 * @return	结果
	 */
	<T> List<T> selectList(String sqlId);
	
	/**
	 * 查询列表
	 * @param sqlId	statementMapper id
	 * @param parameter	参数
	 * @return	结果
	 */
	<T> List<T> selectList(String sqlId, Object parameter);
	
	/**
	 * 分页查询
	 * @param sqlId statementMapper id
	 * @param startRow	起始行
	 * @param pageSize	分页数
	 * @return	结果
	 */
	<T> List<T> selectList(String sqlId, int startRow, int pageSize);
	
	/**
	 * 分页查询
	 * @param sqlId statementMapper id
	 * @param startRow	起始行
	 * @param pageSize	分页数
	 * @param parameter	参数
	 * @return	结果
	 */
	<T> List<T> selectList(String sqlId, int startRow, int pageSize, Object parameter);
}
