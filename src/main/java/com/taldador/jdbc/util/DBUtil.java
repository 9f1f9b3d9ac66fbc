/*
 * Supplies JDBC connections from one set of properties loaded once when the class initializes, and
 * closes a caller's result set, statement and connection.
 */
package com.taldador.jdbc.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * 从类路径下的db.properties读取url、user、password，每次调用都打开一个新连接。
 */
public class DBUtil {

	private static final Properties props = new Properties();

	static {
		try (InputStream in = DBUtil.class.getClassLoader().getResourceAsStream("db.properties")) {
			// Loading happens once per class load, so every later getConnection call reuses the
			// same url, user and password.
			props.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//失败时打印异常并返回null
	public static Connection getConnection() {
		try {
			// Callers must check the result for null, since a failed connect is only printed to
			// stderr.
			return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	//依次关闭不为null的结果集、语句和连接
	public static void close(ResultSet rs, Statement stm, Connection conn) {
		// One try covers all three closes, so an exception from an earlier close skips the later
		// ones.
		try {
			if(rs!=null) {
				rs.close();
			}
			if(stm!=null) {
				stm.close();
			}
			if(conn!=null) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
