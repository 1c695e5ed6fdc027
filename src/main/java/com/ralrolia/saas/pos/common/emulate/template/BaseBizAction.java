package com.ralrolia.saas.pos.common.emulate.template;

/**
 * 录制回放模板中的一次业务动作: before, doAction, after 依次执行
 */
public abstract class BaseBizAction<R> {

    /**
     * 业务执行前, 默认不做处理
     */
    public void before() {
    }

    /**
     * 主要业务逻辑处理，如有异常需抛出
     */
    public abstract R doAction();

    /**
     * 业务执行后, 默认不做处理
     */
    public void after() {
    }
}
