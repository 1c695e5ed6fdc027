/*
 * Lets page and function permission enums be read alike by code, description and type.
 */
package com.ralrolia.saas.iot.common.permission;

public interface IotPermission {

    String getCode();

    String getDesc();

    String getType();
}
