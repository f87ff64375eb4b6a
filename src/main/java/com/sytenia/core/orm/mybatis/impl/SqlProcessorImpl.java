/*
 * Passes each single insert, update, delete or query straight to the shared SqlSessionTemplate, so
 * every call joins the Spring-managed session and transaction for the current thread. The batch
 * processor instead opens its own session.
 */
package com.sytenia.core.orm.mybatis.impl;

import com.sytenia.core.orm.mybatis.SqlProcessor;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;

/**
 * 	sql操作具体实现类
 * 
 */
public final class SqlProcessorImpl implements SqlProcessor {
	
	private final SqlSessionTemplate sqlSessionTemplate;
	
	public SqlProcessorImpl(SqlSessionTemplate sqlSessionTemplate) {
		// Failing here stops a missing template from showing up later as a NullPointerException on
		// the first query.
		if (sqlSessionTemplate == null) {
			throw new RuntimeException("do not get database operate object, please inject 'org.mybatis.spring.SqlSessionTemplate' and named 'sqlSessionTemplate'.");
		}
		this.sqlSessionTemplate = sqlSessionTemplate;
	}
	
	
	/**
	 * 	插入数据
	 * @param sqlId	mapper statmentId
	 */
	@Override
	public int insert(String sqlId) {
		// Returns the affected-row count MyBatis reports, with the statement run without a
		// parameter object.
		return sqlSessionTemplate.insert(sqlId);
	}

	/**
	 * 	插入数据
	 * @param sqlId	mapper statmentId
	 * @param parameter
	 */
	@Override
	public int insert(String sqlId, Object parameter) {
		return sqlSessionTemplate.insert(sqlId, parameter);
	}

	/**
	 * 	更新数据
	 * @param sqlId	mapper statmentId
	 */
	@Override
	public int update(String sqlId) {
		return sqlSessionTemplate.update(sqlId);
	}

	/**
	 * 	更新数据
	 * @param sqlId	mapper statment Id
	 * @param parameter	参数
	 */
	@Override
	public int update(String sqlId, Object parameter) {
		return sqlSessionTemplate.update(sqlId, parameter);
	}

	/**
	 * 	删除数据
	 * @param sqlId	mapper statment Id
	 */
	@Override
	public int delete(String sqlId) {
		return sqlSessionTemplate.delete(sqlId);
	}

	/**
	 * 	删除数据
	 * @param sqlId	mapper statment Id
	 * @param parameter	入参
	 */
	@Override
	public int delete(String sqlId, Object parameter) {
		return sqlSessionTemplate.delete(sqlId, parameter);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T selectOne(String sqlId) {
		// The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller
		// assigns the result. MyBatis returns null for no row and throws for more than one.
		return (T) sqlSessionTemplate.selectOne(sqlId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T selectOne(String sqlId, Object parameter) {
		return (T) sqlSessionTemplate.selectOne(sqlId, parameter);
	}

	@Override
	public <T> List<T> selectList(String sqlId) {
		return sqlSessionTemplate.selectList(sqlId);
	}

	@Override
	public <T> List<T> selectList(String sqlId, Object parameter) {
		return sqlSessionTemplate.selectList(sqlId, parameter);
	}

	
	@Override
	public <T> List<T> selectList(String sqlId, int startRow, int pageSize) {
		// RowBounds skips startRow rows and returns at most pageSize. For example, startRow 20 and
		// pageSize 10 yields rows 21 to 30. A null parameter is passed through.
		return sqlSessionTemplate.selectList(sqlId, null, new RowBounds(startRow, pageSize));
	}


	@Override
	public <T> List<T> selectList(String sqlId, int startRow, int pageSize, Object parameter) {
		// Same paging as above, with the caller's parameter object bound to the statement.
		return sqlSessionTemplate.selectList(sqlId, parameter, new RowBounds(startRow, pageSize));
	}
	
}
