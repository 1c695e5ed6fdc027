package com.ralrolia.saas.pos.common.data.filter;

/**
 * 数据过滤器
 *
 */
public interface DataFilter<T> {

    /**
     * @param value 属性值
     * @return 当需要保留数据的时候返回 True
     */
    boolean filter(T value);

}
