package com.ralrolia.saas.sqlite.database.context;

import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 当前线程的数据库操作上下文：使用的连接与是否处于事务中
 */
@Getter
@Setter
@ToString
public class SqLiteContext {

    /**
     * 当前使用的连接
     */
    private AbstractSqliteConnection connection;

    /**
     * 是否在事务中
     */
    private boolean transaction;
}
