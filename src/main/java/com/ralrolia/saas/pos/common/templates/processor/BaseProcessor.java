package com.ralrolia.saas.pos.common.templates.processor;

/**
 * 业务处理器
 *
 * @param <Model>     业务模型
 * @param <Request>   请求
 * @param <BizResult> 结果
 */
public abstract class BaseProcessor<Model, Request, BizResult> {

    /**
     * 执行器
     */
    public abstract BizResult doProcessor(Request request);
}
