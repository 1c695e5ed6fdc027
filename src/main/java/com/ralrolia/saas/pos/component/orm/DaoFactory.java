/*
 * Produces DAO implementations as JDK dynamic proxies whose calls DaoProxy handles with the
 * factory's DataSource.
 */
package com.ralrolia.saas.pos.component.orm;

import java.lang.reflect.Proxy;

import javax.sql.DataSource;

public class DaoFactory {

    private DataSource dataSource;

    private DaoFactory() {
    }

    /**
     * Builds a new factory on every call rather than reusing one.
     */
    public static DaoFactory getInstance(DataSource dataSource) {
        DaoFactory daoFactory = new DaoFactory();
        daoFactory.dataSource = dataSource;
        return daoFactory;
    }


    public DataSource getDataSource() {
        return dataSource;
    }

    public <T> T createDao(Class<T> interFaceClass) {
        try {
            // Proxy requires an interface, so passing a class throws, and any failure is rethrown
            // as a RuntimeException.
            return (T) Proxy.newProxyInstance(interFaceClass.getClassLoader(),
                    new Class[] {interFaceClass}, new DaoProxy(dataSource));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

}
