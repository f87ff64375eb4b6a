package com.sytenia.core.orm.mybatis.impl;

import com.sytenia.core.orm.mybatis.CmdProcessor;
import com.sytenia.core.orm.mybatis.ExecuteMode;

import java.util.List;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.mybatis.spring.SqlSessionTemplate;

/**
 *		批量执行
 */
public final class CmdProcessorImpl implements CmdProcessor {
	/**
	 * Every batch opens its own BATCH session from this template's factory.
	 */
	private final SqlSessionTemplate sqlSessionTemplate;
	
	public CmdProcessorImpl(SqlSessionTemplate sqlSessionTemplate) {
		// Fails fast at construction so a missing bean is not first noticed at the first
		// statement.
		if (sqlSessionTemplate == null) {
			throw new RuntimeException("do not get database operate object, please inject 'org.mybatis.spring.SqlSessionTemplate' and named 'sqlSessionTemplate'.");
		}
		this.sqlSessionTemplate = sqlSessionTemplate;
	}
	
	
	/**
	 * 批量初始化基本表
	 * @param sqlId	mapper statmentId
	 * @param params	入参
	 * @return 批处理结果
	 */
	@Override
	public <T> int executeInsert(String sqlId, List<T> params) {
		return executeBatch(sqlId, params, ExecuteMode.INSERT);
	}

	/**
	 * 批处理更新操作
	 * @param sqlId	mapper statmentId
	 * @param params 入参
	 * @return	批处理结果
	 */
	@Override
	public <T> int executeUpdate(String sqlId, List<T> params) {
		return executeBatch(sqlId, params, ExecuteMode.UPDATE);
	}
	
	/**
	 * 批量删除
	 * @param sqlId mapper statmentId
	 * @param params	入参
	 * @return	批处理结果
	 */
	@Override
	public <T> int executeDelete(String sqlId, List<T> params) {
		return executeBatch(sqlId, params, ExecuteMode.DELETE);
	}
	
	/**
	 * 批处理
	 * @param sqlId	mapper statmentId
	 * @param params	入参
	 * @param type	操作类型
	 * @return	批处理结果
	 */
	private <T> int executeBatch(String sqlId, List<T> params, ExecuteMode type) {
		// A null or empty list runs nothing and returns 0.
		if (params != null && !params.isEmpty()) {
			try (SqlSession sqlSession = sqlSessionTemplate.getSqlSessionFactory().openSession(ExecutorType.BATCH, false)) {
				// The statement runs once per element, in list order, and the batch is committed at the end.
				for (int i = 0; i < params.size(); i++) {
					if (ExecuteMode.INSERT == type) {
						sqlSession.insert(sqlId, params.get(i));
					} else if (ExecuteMode.UPDATE == type){
						sqlSession.update(sqlId, params.get(i));
					} else if (ExecuteMode.DELETE == type) {
						sqlSession.delete(sqlId, params.get(i));
					}
				}
				sqlSession.commit();
			}
			// This is the number of elements submitted, not the driver's affected-row count.
			return params.size();
		}
		return 0;
	}

}
