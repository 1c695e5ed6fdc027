package com.ralrolia.saas.pos.common.templates.transaction;

/**
 * 在事务中执行的业务
 *
 * @param <T> 返回参数
 */
public interface TransactionExecuteCallback<T> {

    /**
     * 事务中执行；抛出异常时事务回滚
     */
    T doAction();
}
