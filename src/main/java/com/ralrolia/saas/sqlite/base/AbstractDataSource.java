/*
 * A base for data sources that hold a fixed directory and file name and leave connection creation
 * to subclasses. Subclasses open connections either with defaults or with a SqLiteConnConfig, and
 * both forms may throw SQLException.
 */
package com.ralrolia.saas.sqlite.base;

import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

import java.sql.SQLException;

/**
 * 数据源：按数据库所在目录与数据库文件名提供连接
 */
public abstract class AbstractDataSource {

    /**
     * 数据库所在目录（以分隔符结尾）
     */
    private final String dbPath;

    /**
     * 数据库文件名
     */
    private final String dbName;

    public AbstractDataSource(String dbPath, String dbName) {
        this.dbPath = dbPath;
        this.dbName = dbName;
    }

    public String getDbPath() {
        return dbPath;
    }

    public String getDbName() {
        return dbName;
    }

    /**
     * 获取连接
     */
    public abstract AbstractSqliteConnection getConnection() throws SQLException;

    /**
     * 按配置获取连接
     */
    public abstract AbstractSqliteConnection getConnection(SqLiteConnConfig sqLiteConnConfig) throws SQLException;
}
