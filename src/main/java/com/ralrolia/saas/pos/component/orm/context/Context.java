/*
 * Holds the state of one database scope: a JDBC connection, the data source it came from, and a
 * write flag that starts as false. Instances are pushed and popped per thread through ContextStack
 * and ThreadContextHolder.
 */
package com.ralrolia.saas.pos.component.orm.context;

import java.sql.Connection;

import javax.sql.DataSource;

/**
 * SQLite上下文
 */
public class Context {

    /**
     * 写上下文
     */
    private Boolean write = false;

    /**
     * 连接
     */
    private Connection connection;

    /**
     * 数据源
     */
    private DataSource dataSource;

    /**
     * 设置连接
     *
     * @param connection
     */
    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * 设置数据源
     *
     * @param dataSource
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * 设置写
     * @param write
     */
    public void setWrite(Boolean write) {
        this.write = write;
    }

    @Override
	public String toString() {
		return "Context(super=" + super.toString() + ", write=" + this.getWrite() + ", connection=" + this.getConnection() + ", dataSource=" + this.getDataSource() + ")";
	}

	public Boolean getWrite() {
		// Returns the boxed value, so a null passed to setWrite comes back as null, and unboxing
		// it then throws NullPointerException.
		return write;
	}

	/**
	 * 获取连接
	 * @return connection
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * 获取数据源
	 * @return dataSource
	 */
	public DataSource getDataSource() {
		return dataSource;
	}
}
