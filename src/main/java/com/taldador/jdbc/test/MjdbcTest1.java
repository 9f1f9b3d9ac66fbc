/*
 * Fetches the employees of department 20 and prints each one. An anonymous MRowMapper turns the
 * current ResultSet row into an Emp, while MJdbcTemplate gets the connection, binds the parameter
 * and closes the resources.
 */
package com.taldador.jdbc.test;

import com.taldador.jdbc.util.MJdbcTemplate;
import com.taldador.jdbc.util.MRowMapper;
import com.taldador.vo.Emp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class MjdbcTest1 {

	//测试queryForList方法
	public static void main(String[] args) {
		MJdbcTemplate mj = new MJdbcTemplate();
		String sql = "select * from emp where empno = ?";
		
	 	sql = "select * from emp where deptno = ?";//查询结果：部门20的员工
		List<Emp> emps = mj.queryForList(new MRowMapper<Emp>(){

			@Override
			public Emp mappingRow(ResultSet rs, int rownum) throws SQLException {
				Emp e = new Emp();
				// getFloat and getInt yield 0 when the column is SQL NULL, so a missing comm or
				// mgr appears as 0 in the Emp.
				e.setComm(rs.getFloat("comm"));
				e.setEmpno(rs.getInt("empno"));
				e.setEname(rs.getString("ename"));
				e.setJob(rs.getString("job"));
				e.setHiredate(rs.getDate("hiredate"));
				e.setMgr(rs.getInt("mgr"));
				e.setSal(rs.getFloat("sal"));
				e.setDeptno(rs.getInt("deptno"));
				return e;
			}
				
			}, sql,20);//参数是变长参数，不用写数组也可以
		
		// queryForList throws a RuntimeException if the query fails.
		for (Emp emp : emps) {
			System.out.println(emp);
		}
			
	}

}
