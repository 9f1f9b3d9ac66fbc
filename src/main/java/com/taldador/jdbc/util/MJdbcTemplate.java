/*
 * Runs parameterised SQL over JDBC: each public method gets a connection from DBUtil, prepares the
 * statement, binds the varargs values in order through setParams, runs it and closes the resources
 * in finally. Query results come back either as maps keyed by column label or as objects built by
 * a caller's MRowMapper. Errors from preparing or running the statement are rethrown wrapped in
 * RuntimeException.
 */
package com.taldador.jdbc.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MJdbcTemplate {
	
	/**
	 * 查询结果为多条记录,list集合可以存储多条记录，一条记录用一个map存储，map存储键值对，分别存储的是一条记录中对应列的名字和值。
	 * 将查询结果封装成hash对象，与数据库中叫什么名字没关系，取决于自己怎么写代码，在此处叫rec（record）很好，另外不能叫xxReord，因为列名要从元信息中取
	 * @param sql
	 * @param params
	 * @return
	 */
	public List<Map<String,Object>> queryForList(String sql,Object...params){
		List<Map<String,Object>> result = new ArrayList<Map<String,Object>>();
		
		Connection conn = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		conn = DBUtil.getConnection();
		try {
			stm = conn.prepareStatement(sql);
			setParams(stm, params);
			rs = stm.executeQuery();
			// Columns come from the metadata, so the map keys follow the query's select list and
			// aliases; for example, select ename as name gives the key name.
			ResultSetMetaData rmd = rs.getMetaData();
			int num = rmd.getColumnCount();
			while(rs.next()) {
				Map<String, Object> rec= new HashMap<String, Object>();
				for(int i=1;i<=num;i++) {
					String columnLabel = rmd.getColumnLabel(i);
					// Columns with the same label, as from a join, share one map key and leave a
					// single entry.
					rec.put(columnLabel, rs.getObject(columnLabel));
				}
				result.add(rec);
				
			}
		}catch (Exception e) {
			throw new RuntimeException(e);
		}finally {
			// Runs whether the loop finishes or throws, so the connection is released in both
			// cases.
			DBUtil.close(rs, stm, conn);
		}
		return result;
	}
	
	/**
	 * 查询结果为单条记录，用map存储,key为列名，value相当于rs.getObject()
	 * @param sql
	 * @param params
	 * @return
	 */
	public Map<String, Object> queryForObject(String sql,Object...params){
		Map<String,Object> result = null;
		
		Connection conn = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			conn = DBUtil.getConnection();
			stm = conn.prepareStatement(sql);
			setParams(stm, params);
			rs = stm.executeQuery();
			ResultSetMetaData rmd = rs.getMetaData();
			int num = rmd.getColumnCount();
			// Only the first row is read; null means no row.
			if(rs.next()) {
				result = new HashMap<String, Object>();
				for(int i=1;i<=num;i++) {
					String label = rmd.getColumnLabel(i);
					result.put(label, rs.getObject(label));
				}
			}
			
		}catch (Exception e) {
			throw new RuntimeException(e);
		}finally {
			DBUtil.close(rs, stm, conn);
		}
		return result;
	}
	
	
	/**
	 * Hands only the first row to the mapper with rownum 1 and returns null when the query yields
	 * no rows. The mapper must finish reading rs before finally closes it.
	 */
	public <E> E queryForObject(MRowMapper<E> mapper,String sql,Object...params) {
		Connection conn=null;
		PreparedStatement stm=null;
		ResultSet rs=null;
		try {
			conn = DBUtil.getConnection();
			stm=conn.prepareStatement(sql);
			setParams(stm, params);
			rs=stm.executeQuery();
			//E相当于Emp
			int rownum=0;
			if(rs.next()) {
				rownum++;
				return mapper.mappingRow(rs, rownum);
			}
			
		} catch (Exception e) {
			e.getStackTrace();
			// Failures are rethrown unchecked, as in the other methods.
			throw new RuntimeException(e);
		}finally {
			DBUtil.close(rs, stm, conn);
		}
		return null;
	}
	
	/**
	 * Calls the mapper once per row in ResultSet order with rownum 1, 2, 3 and so on. When no rows
	 * match, it returns an empty list rather than null.
	 */
	public <E> List<E> queryForList(MRowMapper<E> mapper,String sql,Object...params){
		
		List<E> results=new ArrayList<E>();
		
		Connection conn=null;
		PreparedStatement stm=null;
		ResultSet rs=null;
		try {
			conn = DBUtil.getConnection();
			stm=conn.prepareStatement(sql);
			setParams(stm, params);
			rs=stm.executeQuery();
			int rownum=0;
			while(rs.next()) {
				rownum++;
				results.add(mapper.mappingRow(rs, rownum));
			}
			return results;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally {
			DBUtil.close(rs, stm, conn);
		}
	}
	
	/**
	 * 专用于增删改方法，返回更改的个数
	 * @param sql
	 * @param params
	 * @return
	 */
	public int executeUpdate(String sql,Object...params) {
		
		Connection conn=null;
		PreparedStatement stm=null;
		try {
			conn = DBUtil.getConnection();
			stm=conn.prepareStatement(sql);
			setParams(stm, params);
			
			// Returns the driver's affected-row count, for example 1 for a one-row insert or 0
			// when an update's where clause matches nothing.
			return stm.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally {
			DBUtil.close(null, stm, conn);
		}
	}
	
	//循环遍历数组，并给参数赋值
	private void setParams(PreparedStatement stm,Object...objects) {
		if(objects!=null) {
			for (int i = 0; i < objects.length; i++) {
				try {
					// JDBC parameter indexes start at 1, so objects[0] binds the first ? and
					// objects[1] binds the second.
					stm.setObject(i+1, objects[i]);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
