package com.ralrolia.saas.sqlite.base;

import com.ralrolia.saas.sqlite.base.param.SqlAndParam;

import java.util.List;

/**
 * sql执行器，连接从当前线程的SqLiteProcessContext中获取
 */
public abstract class AbstractSqliteExecute {

    /**
     * 执行sql（建表、DDL等）
     */
    public abstract Object execute(SqlAndParam sqlAndParam) throws Exception;

    /**
     * 执行更新类sql
     */
    public abstract Object executeUpdate(SqlAndParam sqlAndParam) throws Exception;

    /**
     * 查询，返回单个对象或列表（按返回类型）
     */
    public abstract <T> T executeQuery(SqlAndParam sqlAndParam, Class<T> returnClass) throws Exception;

    /**
     * 查询列表
     */
    public abstract <T> List<T> executeBatchQuery(SqlAndParam sqlAndParam, Class<T> clazz) throws Exception;
}
