/*
 * Pages with nested ROWNUM filters, so offset 20, limit 10 keeps rows 21 to 30.
 */
package com.sytenia.core.orm.mybatis.interceptor.support;

/**
 * ORACLE的分页sql：用ROWNUM取第offset+1到offset+limit行
 */
public class OracleDialect extends Dialect {

	@Override
	public String getLimitString(String sql, int offset, int limit) {
		// ROWNUM is aliased as rownum_ so the outer query can filter on the lower bound.
		return "SELECT * FROM (SELECT row_.*, ROWNUM rownum_ FROM (" + sql + ") row_ WHERE ROWNUM <= "
				+ (offset + limit) + ") WHERE rownum_ > " + offset;
	}
}
