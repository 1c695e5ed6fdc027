package com.ralrolia.saas.pos.component.gw.template;

/**
 * 继承此类，调用zbrd获取数据并组装
 *
 */
public abstract class ProxyAction<R> {
    /**
     * 执行动作
     *
     * @return 结果
     */
    public abstract R doAction();
}
