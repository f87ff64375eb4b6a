/*
 * Exposes one shared SqlProcessor and one CmdProcessor, both built once over the same
 * SqlSessionTemplate taken from the Spring context.
 */
package com.sytenia.core.orm;

import com.sytenia.core.context.SpringContextHolder;
import com.sytenia.core.orm.mybatis.CmdProcessor;
import com.sytenia.core.orm.mybatis.SqlProcessor;
import com.sytenia.core.orm.mybatis.impl.CmdProcessorImpl;
import com.sytenia.core.orm.mybatis.impl.SqlProcessorImpl;

import org.mybatis.spring.SqlSessionTemplate;

public final class DataManager {
	
	/**
	 * This is resolved when the class is first initialized, so the Spring context must already
	 * hold the bean before the first getter call. If it is null here, the processor constructors
	 * throw and class initialization fails.
	 */
	private static final SqlSessionTemplate sqlSessionTemplate = SpringContextHolder.getBean(SqlSessionTemplate.class);
	
	private static final SqlProcessor sqlProcessor = new SqlProcessorImpl(sqlSessionTemplate);
	
	private static final CmdProcessor cmdProcessor = new CmdProcessorImpl(sqlSessionTemplate);
	
	public static SqlProcessor getSqlProcessor() {
		return sqlProcessor;
	}
	
	public static CmdProcessor getCmdProcessor() {
		return cmdProcessor;
	}
}
