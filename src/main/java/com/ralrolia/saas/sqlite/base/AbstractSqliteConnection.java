/*
 * Holds one wrapped connection of type T in a settable field and leaves begin, commit, rollback
 * and auto-commit control to subclasses. conn is null until setConn is called.
 */
package com.ralrolia.saas.sqlite.base;

/**
 * 对底层数据库连接的包装，T为具体的连接对象（如android的SQLiteDatabase或jdbc的Connection）
 */
public abstract class AbstractSqliteConnection<T extends AutoCloseable> {

    /**
     * T is bound to AutoCloseable, so whoever owns the wrapped object can close it.
     */
    private T conn;

    public T getConn() {
        return conn;
    }

    public void setConn(T conn) {
        this.conn = conn;
    }

    /**
     * 开启事务
     */
    public abstract void beginTransaction();

    /**
     * 提交事务
     */
    public abstract void commit();

    /**
     * 回滚事务
     */
    public abstract void rollback();

    /**
     * 设置是否自动提交
     */
    public abstract void setAutoCommit(boolean isAutoCommit);
}
