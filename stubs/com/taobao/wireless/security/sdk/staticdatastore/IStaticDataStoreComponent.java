/*
 * Stand-in for the older security SDK's static data store (com.taobao.wireless.security.sdk; the
 * SDK cannot be had here).
 */
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {

    String getExtraData(String key);
}
