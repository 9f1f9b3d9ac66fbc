/*
 * Exercises MJdbcTemplate against a live database through map-returning and mapper-based queries,
 * in single-row and list forms, plus an insert. Each test also checks that a missing table
 * surfaces as a RuntimeException. The mapper appends every row number it receives to rownums, so a
 * test can check the numbering the template passes in. JUnit creates a new instance for each test
 * method, so rownums starts empty every time.
 */
package com.taldador.jdbc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import com.taldador.vo.Emp;

/**
 * 针对schema.sql中的数据运行，需要MariaDB
 */
public class MJdbcTemplateTest {

	/**
	 * sal and comm are floats, so 800 prints as 800.0.
	 */
	private static final String SMITH = "Emp [empno=7369, ename=SMITH, job=CLERK, mgr=7902, hiredate=1980-12-17, sal=800.0, comm=0.0, deptno=20]";

	private final MJdbcTemplate mj = new MJdbcTemplate();
	private final List<Integer> rownums = new ArrayList<Integer>();

	//与MjdbcTest1相同的映射
	private final MRowMapper<Emp> mapper = (rs, rownum) -> {
		rownums.add(rownum);
		Emp e = new Emp();
		e.setComm(rs.getFloat("comm"));
		e.setEmpno(rs.getInt("empno"));
		e.setEname(rs.getString("ename"));
		e.setJob(rs.getString("job"));
		e.setHiredate(rs.getDate("hiredate"));
		e.setMgr(rs.getInt("mgr"));
		e.setSal(rs.getFloat("sal"));
		e.setDeptno(rs.getInt("deptno"));
		return e;
	};

	@Test
	public void queryForObjectGivesRowAsMapNullOrThrows() {
		String sql = "select * from emp where empno = ?";
		Map<String, Object> map = mj.queryForObject(sql, 7369);
		assertEquals("SMITH", map.get("ename"));
		// The int 20 is boxed to an Integer, so this passes only if the driver returns deptno as
		// an Integer.
		assertEquals(20, map.get("deptno"));
		// A query with no matching row gives null, not an exception.
		assertNull(mj.queryForObject(sql, 1));
		assertThrows(RuntimeException.class, () -> mj.queryForObject("select * from no_such_table"));
	}

	@Test
	public void queryForListKeysByLabelOrThrows() {
		Set<Object> names = new HashSet<Object>();
		// The column is aliased, so reading the key "name" shows that rows are keyed by column
		// label.
		for (Map<String, Object> rec : mj.queryForList("select ename as name from emp where deptno = ?", 20)) {
			names.add(rec.get("name"));
		}
		assertEquals(Set.of("SMITH", "JONES", "FORD"), names);
		assertThrows(RuntimeException.class, () -> mj.queryForList("select * from no_such_table"));
	}

	@Test
	public void queryForListMapsEachRowOrThrows() {
		List<Emp> emps = mj.queryForList(mapper, "select * from emp where deptno = ? order by empno", 20);
		assertEquals(SMITH, emps.get(0).toString());
		// Three rows match deptno 20, and they are numbered 1, 2 and 3 in the order they are read.
		assertEquals(List.of(1, 2, 3), rownums);
		assertThrows(RuntimeException.class, () -> mj.queryForList(mapper, "select * from no_such_table"));
	}

	@Test
	public void queryForObjectMapsRowOrThrows() {
		assertEquals(SMITH, mj.queryForObject(mapper, "select * from emp where empno = ?", 7369).toString());
		assertThrows(RuntimeException.class, () -> mj.queryForObject(mapper, "select * from no_such_table"));
	}

	@Test
	public void executeUpdateCountsRowsOrThrows() {
		try {
			assertEquals(1, mj.executeUpdate("insert into t_student values(?,?)", 99, "凤姐"));
			// Reading the row back checks that the non-ASCII name survives the round trip.
			assertEquals("凤姐", mj.queryForObject("select name from t_student where id = ?", 99).get("name"));
			assertThrows(RuntimeException.class, () -> mj.executeUpdate("insert into no_such_table values(?)", 1));
		} finally {
			// Runs even when an assertion fails, so a rerun starts without the id 99 row.
			mj.executeUpdate("delete from t_student where id = ?", 99);
		}
	}

}
