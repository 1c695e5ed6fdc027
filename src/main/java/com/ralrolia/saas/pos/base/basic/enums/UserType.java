/*
 * Deprecated contract for user types that exposes an Integer code and a description.
 */
package com.ralrolia.saas.pos.base.basic.enums;

@Deprecated
public interface UserType {
    /**
     * 用户类型编号
     */
    Integer getCode();

    /**
     * 用户类型描述
     */
    String getDesc();
}
