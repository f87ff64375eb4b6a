/*
 * Appends MySQL's LIMIT offset, count clause: offset 20, limit 10 yields LIMIT 20, 10, which is
 * rows 21 to 30.
 */
package com.sytenia.core.orm.mybatis.interceptor.support;

/**
 * MYSQL的分页sql：跳过offset行后取limit行
 */
public class MySQLDialect extends Dialect {

	@Override
	public String getLimitString(String sql, int offset, int limit) {
		return sql + " LIMIT " + offset + ", " + limit;
	}
}
