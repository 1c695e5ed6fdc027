/*
 * Contract for enums exposing a string code and a description.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

public interface BaseEnum<T> {
    /**
     * 获得枚举code值
     * @return
     */
    String getCode();

    /**
     * 获得枚举描述
     * @return
     */
    String getDesc();
}
