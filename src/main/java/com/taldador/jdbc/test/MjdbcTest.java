/*
 * Looks up the employee with key 7369 through MJdbcTemplate and prints the column-label-to-value
 * map, or null when no row matches.
 */
package com.taldador.jdbc.test;

import com.taldador.jdbc.util.MJdbcTemplate;

import java.util.Map;

public class MjdbcTest {

	//通过主键查询结果
	public static void main(String[] args) {
		MJdbcTemplate mj= new MJdbcTemplate();
		String sql = "select * from emp  where empno = ?";
		Map<String, Object> map = mj.queryForObject(sql, 7369);//参数是变长参数，不用写数组也可以
		System.out.println(map);
	}

}
