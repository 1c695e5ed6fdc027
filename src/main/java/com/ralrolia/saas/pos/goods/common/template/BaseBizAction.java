/*
 * Abstract business step: doAction returns the result data or throws, and getLogKey returns null
 * by default.
 */
package com.ralrolia.saas.pos.goods.common.template;

public abstract class BaseBizAction<BizData> {

    //主要业务逻辑处理，如有异常需抛出
    public abstract BizData doAction();

    /**
     * 获取日志key
     */
    protected String getLogKey(BizData o) {
        return null;
    }
}
