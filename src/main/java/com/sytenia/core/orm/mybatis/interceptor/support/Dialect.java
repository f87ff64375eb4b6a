/*
 * Base for database-specific rewriting of a query into an offset-and-limit paged query.
 */
package com.sytenia.core.orm.mybatis.interceptor.support;

public abstract class Dialect {

	/**
	 * 枚举数据库类型
	 *
	 */
	public enum Type {
		MYSQL, ORACLE
	}
	
	/**
	 * 将sql变成分页sql语句
	 */
	public abstract String getLimitString(String sql, int offset, int limit);
	
	
}
