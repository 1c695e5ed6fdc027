package com.ralrolia.saas.sqlite.database;

import java.io.Serializable;
import java.util.List;

/**
 * Dao
 */
public interface Dao<T> {

    /**
     * 插入
     * @param pojo
     * @return
     */
    int insert(T pojo);

    /**
     * 获取
     * @param primaryKey
     * @return
     */
    T getByPrimaryKey(Serializable primaryKey);

    /**
     * 获取
     * @param primaryKey
     * @return
     */
    T getByBizPrimaryKey(Serializable primaryKey);
    /**
     * 获取
     * @param column
     * @param value
     * @return
     */
    List<T> getByColumn(String column, Serializable value);

    /**
     * 获取doPojo
     * @param doPojo
     * @return
     */
    List<T> getByCondition(T doPojo);

    /**
     * 更新
     * @param doPojo
     * @return
     */
    int updateByPrimaryKey(T doPojo);

    /**
     * 更新
     * @param doPojo
     * @return
     */
    int updateByBizPrimaryKey(T doPojo);

    /**
     * 更新
     * @param column
     * @param doPojo
     * @return
     */
    int updateByColumn(String column, T doPojo);

    /**
     * 按条件更新
     * @param dpPojo
     * @return
     */
    int updateByCondition(T dpPojo, T whereDpPojo);

    /**
     * 删除
     * @param primaryKey
     * @return
     */
    int deleteByPrimaryKey(Serializable primaryKey);

    /**
     * 删除
     * @param primaryKey
     * @return
     */
    int deleteByBizPrimaryKey(Serializable primaryKey);

    /**
     * 删除
     * @param primaryKeys
     * @return
     */
    int deleteByPrimaryKeys(List<Serializable> primaryKeys);

    /**
     * 删除
     * @param primaryKeys
     * @return
     */
    int deleteByBizPrimaryKeys(List<Serializable> primaryKeys);

    /**
     * 按列批量删除
     * @param column
     * @param columnValues
     * @return
     */
    int deleteWhereColumn(String column, List<Serializable> columnValues);

    /**
     * Sets the connection pool that this DAO works with.
     */
    void setConnPool(SqLiteConnPool sqLiteConnPool);

    /**
     * 执行
     * @param sql
     * @param params
     * @return
     */
    int executeUpdate(String sql, List<String> params);

    /**
     * 执行
     * @param sql
     * @param params
     * @return
     */
    List<T> executeQuery(String sql, List<String> params);

    /**
     * 计数
     * @param sql
     * @param params
     * @return
     */
    int count(String sql, List<String> params);

    /**
     * 为更新数据库锁定数据
     *
     * @param id
     * @return
     */
    T lockByPrimaryKey(Serializable id);

    /**
     * 为更新数据库锁定数据
     *
     * @param id
     * @return
     */
    T lockByBizPrimaryKey(Serializable id);

    /**
     * 为更新数据库列锁定数据
     */
    List<T> lockByColumn(String column, Serializable value);

}
