/*
 * Contract for objects reporting OSS-file support and their shop ID.
 */
package com.ralrolia.saas.pos.common.base;

public interface OssFilAbility {

    boolean supportOssFile();

    String getShopId();
}
