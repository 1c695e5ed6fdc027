/*
 * Enumerates the two platforms a device binding can target.
 */
package com.ralrolia.pos.client.service.shop.enums;

/**
 * 设备绑定平台枚举参数
 */
public enum BindPlatformEnum {

    IOT_CENTER,
    KRY_ERP,

}
