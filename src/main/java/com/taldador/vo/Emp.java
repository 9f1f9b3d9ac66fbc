/*
 * Holds one emp row in mutable fields that are filled through setters and read back only through
 * toString.
 */
package com.taldador.vo;

import java.util.Date;

/**
 * emp表中一行记录对应的java对象
 */
public class Emp {

	private int empno;
	private String ename;
	private String job;
	private int mgr;
	/**
	 * The test mapper fills this with a java.sql.Date from getDate, which prints as 1980-12-17.
	 */
	private Date hiredate;
	private float sal;
	private float comm;
	private int deptno;

	public void setEmpno(int empno) {
		this.empno = empno;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setMgr(int mgr) {
		this.mgr = mgr;
	}

	public void setHiredate(Date hiredate) {
		this.hiredate = hiredate;
	}

	public void setSal(float sal) {
		this.sal = sal;
	}

	public void setComm(float comm) {
		this.comm = comm;
	}

	public void setDeptno(int deptno) {
		this.deptno = deptno;
	}

	@Override
	public String toString() {
		// MJdbcTemplateTest's SMITH constant matches this exact field order and punctuation, so
		// changing the format breaks those assertions.
		return "Emp [empno=" + empno + ", ename=" + ename + ", job=" + job + ", mgr=" + mgr + ", hiredate=" + hiredate
				+ ", sal=" + sal + ", comm=" + comm + ", deptno=" + deptno + "]";
	}

}
