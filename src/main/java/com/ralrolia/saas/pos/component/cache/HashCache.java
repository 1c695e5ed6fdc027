package com.ralrolia.saas.pos.component.cache;

import java.util.Map;

/**
 * 对 Map 的约定：<br/>
 * 1、key：类型为 String <br/>
 * 2、value：可反序列化的简单类型或复杂对象
 */
public interface HashCache<T> extends Map<String, T> {

    /**
     * Stores the value only when the field is absent. Returns the existing value if there is one,
     * otherwise null.
     */
    T putIfMissing(String key, T value);
}
