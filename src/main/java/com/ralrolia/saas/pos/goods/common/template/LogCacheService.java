package com.ralrolia.saas.pos.goods.common.template;

/**
 * 日志临时缓存器，当某个key时被调用，则把第一次结果值输出，第2+次调用不输出日志， key生成由调用方自定义
 *
 **/
public interface LogCacheService {

    /**
     * 校验是否有缓存值
     */
    boolean hasExists(String key);

    /**
     * 添加缓存值
     */
    void add(String key);
}
