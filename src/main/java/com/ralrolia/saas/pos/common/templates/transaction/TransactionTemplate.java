package com.ralrolia.saas.pos.common.templates.transaction;

/**
 * 事务模版：在一个事务中执行回调，成功提交，异常回滚
 */
public interface TransactionTemplate {

    <T> T execute(TransactionExecuteCallback<T> action);
}
