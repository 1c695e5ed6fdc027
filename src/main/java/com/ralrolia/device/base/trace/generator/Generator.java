package com.ralrolia.device.base.trace.generator;

/**
 * 生成器
 *
 */
public interface Generator {

    /**
     * 生成一个唯一标识
     *
     * @return 唯一标识
     */
    String generate();
}
