package com.ralrolia.saas.pos.common.templates;

/**
 * 表示具体的业务，用于在默认的事务中做一些复杂的业务事务
 *
 * @param <R> — 返回参数
 **/
public abstract class BizAction<R> {
    /**
     * Holds one unit of work for a caller-supplied transaction; doAction's return value is passed
     * back as R.
     */
    public abstract R doAction();

}
