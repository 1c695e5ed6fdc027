package com.ralrolia.saas.kds.printer.template;

/**
 * Run by BizServiceTemplate.execute: before() first, then execute(); throwing from either yields a
 * failure result.
 */
public interface ClientCallBack<T>{
    /**
     * 执行前调用
     */
    void before();

    /**
     * 执行具体逻辑
     *
     * @return 返回结果
     */
    T execute();
}
