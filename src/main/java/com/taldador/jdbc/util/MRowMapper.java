package com.taldador.jdbc.util;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Called once per row; rownum counts from 1 and rs is already on that row.
 */
public interface MRowMapper<T> {

	/**
	 * 表示如何将一行记录映射为java对象
	 * rs表示结果集。返回值时一行记录对应的java对象
	 * 我们依据实体类设计时，一张表对应一个类，相当于规范、约束了列名的固定使用，程序员只需要严格按照约束就行了。
	 * 然后结果集中对数据库的操作次数会相应的减少。
	 * rownum表示行数
	 * @param rs
	 * @param rownum
	 * @return
	 */
	public T mappingRow(ResultSet rs,int rownum)throws SQLException;
}
