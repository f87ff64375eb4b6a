package com.sytenia.core.orm.mybatis;

public enum ExecuteMode {

	/**
	 * executeBatch uses this to pick which batch session call it makes per element.
	 */
	INSERT,	//初始化
	UPDATE,	//更新
	DELETE	//删除
}
