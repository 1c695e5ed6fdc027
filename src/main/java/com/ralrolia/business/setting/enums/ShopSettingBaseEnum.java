/*
 * Shared contract for setting enums that expose a typed code and a description.
 */
package com.ralrolia.business.setting.enums;

public interface ShopSettingBaseEnum<T> {

    T getCode();

    String getDesc();
}
