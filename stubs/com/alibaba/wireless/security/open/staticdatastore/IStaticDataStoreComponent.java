/*
 * Stand-in for the security SDK's static data store (com.alibaba.wireless.security.open; the SDK
 * cannot be had here).
 */
package com.alibaba.wireless.security.open.staticdatastore;

public interface IStaticDataStoreComponent {

    String getExtraData(String key, String authCode);
}
