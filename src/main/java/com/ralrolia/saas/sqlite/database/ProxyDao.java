/*
 * Implements the Dao contract by forwarding every Dao call unchanged to a JdbcDao built for the
 * entity class. The entity class comes from the type argument that a subclass gives to ProxyDao,
 * so the class is meant to be extended, for example as class XDao extends ProxyDao<X>. Besides the
 * forwarded operations, it exposes the connection pool held by the delegate.
 */
package com.ralrolia.saas.sqlite.database;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxyDao<T> implements Dao<T> {

    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Delegate that receives every Dao call; it is set once in the constructor and never replaced.
     */
    private Dao<T> proxy;

    @SuppressWarnings("unchecked")
    public ProxyDao() {
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Class<T> entityClass = (Class<T>) parameterizedType.getActualTypeArguments()[0];
        proxy = new JdbcDao<>(entityClass);
    }

    @Override
    public void setConnPool(SqLiteConnPool sqLitePool){
        proxy.setConnPool(sqLitePool);
    }

    @Override
    public int insert(T t) {
        return proxy.insert(t);
    }

    @Override
    public T getByPrimaryKey(Serializable id) {
        return proxy.getByPrimaryKey(id);
    }

    @Override
    public T lockByPrimaryKey(Serializable id) {
        return proxy.lockByPrimaryKey(id);
    }

    @Override
    public T lockByBizPrimaryKey(Serializable businessId) {
        return proxy.lockByBizPrimaryKey(businessId);
    }

    @Override
    public T getByBizPrimaryKey(Serializable businessId) {
        return proxy.getByBizPrimaryKey(businessId);
    }

    @Override
    public List<T> getByColumn(String column, Serializable obj) {
        return proxy.getByColumn(column, obj);
    }

    @Override
    public List<T> lockByColumn(String column, Serializable obj) {
        return proxy.lockByColumn(column, obj);
    }

    @Override
    public List<T> getByCondition(T condition) {
        return proxy.getByCondition(condition);
    }

    @Override
    public int updateByPrimaryKey(T updator) {
        return proxy.updateByPrimaryKey(updator);
    }

    @Override
    public int updateByBizPrimaryKey(T updator) {
        return proxy.updateByBizPrimaryKey(updator);
    }

    @Override
    public int updateByColumn(String column, T updator) {
        return proxy.updateByColumn(column, updator);
    }

    @Override
    public int updateByCondition(T updator, T condition) {
        return proxy.updateByCondition(updator, condition);
    }

    @Override
    public int deleteByPrimaryKey(Serializable id) {
        return proxy.deleteByPrimaryKey(id);
    }

    @Override
    public int deleteByBizPrimaryKey(Serializable businessId) {
        return proxy.deleteByBizPrimaryKey(businessId);
    }

    @Override
    public int deleteByPrimaryKeys(List<Serializable> ids) {
        return proxy.deleteByPrimaryKeys(ids);
    }

    @Override
    public int deleteByBizPrimaryKeys(List<Serializable> bizPrimaryKeys) {
        return proxy.deleteByBizPrimaryKeys(bizPrimaryKeys);
    }

    @Override
    public int deleteWhereColumn(String column, List<Serializable> objs) {
        return proxy.deleteWhereColumn(column, objs);
    }

    @Override
    public int executeUpdate(String sql, List<String> objs) {
        return proxy.executeUpdate(sql, objs);
    }

    @Override
    public List<T> executeQuery(String sql, List<String> objs) {
        return proxy.executeQuery(sql, objs);
    }

    @Override
    public int count(String sql, List<String> objs) {
        return proxy.count(sql, objs);
    }

    /**
     * Reaches past the Dao interface: it casts the delegate to AbstractDao and reads its
     * sqLiteConnPool field directly, so it returns whatever setConnPool stored there and depends
     * on the delegate being an AbstractDao.
     */
    public SqLiteConnPool getSqLiteConnPool(){
        return ((AbstractDao<T>)proxy).sqLiteConnPool;
    }
}
