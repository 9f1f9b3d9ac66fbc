package com.taldador.jdbc.test;

import com.taldador.jdbc.util.MJdbcTemplate;

public class MjdbcTest2 {

	//测试executUpdate方法
	public static void main(String[] args) {
		MJdbcTemplate mj=new MJdbcTemplate();
		String sql="insert into t_student values(?,?)";
		// count is 0 when nothing was inserted; a failed insert throws a RuntimeException.
		int count = mj.executeUpdate(sql,2,"凤姐");
		if(count>0) {
			System.out.println("添加成功");
		}
	}

}
