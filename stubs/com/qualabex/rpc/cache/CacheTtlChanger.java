/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). Lets the caller change the cache time of a resolved host.
 */
package com.qualabex.rpc.cache;

public interface CacheTtlChanger {

    /**
     * @return the cache time in seconds for {@code host}, given the time the answer came with
     */
    int changeCacheTtl(String host, int ipType, int ttl);
}
