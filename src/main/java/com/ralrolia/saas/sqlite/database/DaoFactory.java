/*
 * Builds DAO implementations as JDK dynamic proxies over a shared SQLite connection pool. Each
 * createDao call makes a new SqLiteProxy handler carrying the pool, and getInstance returns a new
 * factory each time rather than a shared one.
 */
package com.ralrolia.saas.sqlite.database;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * 数据库操作对象生成工厂
 */
public class DaoFactory {
    private final SqLiteConnPool sqLiteConnPool;

    public DaoFactory(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    /**
     * 获取实例
     * @param sqLiteConnPool
     * @return
     */
    public static DaoFactory getInstance(SqLiteConnPool sqLiteConnPool) {
        return new DaoFactory(sqLiteConnPool);
    }

    /**
     * 生成dao
     */
    public <T> T createDao(Class<T> daoInterface) {
        try {
            InvocationHandler proxy = new SqLiteProxy(sqLiteConnPool);
            // daoInterface must be an interface; otherwise newProxyInstance throws
            // IllegalArgumentException, which is wrapped in a RuntimeException.
            return (T) Proxy.newProxyInstance(daoInterface.getClassLoader(), new Class[]{daoInterface},
                    proxy);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
