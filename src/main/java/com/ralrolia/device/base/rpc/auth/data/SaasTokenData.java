/*
 * Keeps one token holder in a package-private static slot, with write, read and clear working like
 * the other caches.
 */
package com.ralrolia.device.base.rpc.auth.data;

//本地缓存Token信息
public class SaasTokenData {

    static SaasTokenData cache;
    public String token;

    public SaasTokenData(String token) {
        this.token = token;
    }

    public static void write(SaasTokenData saasTokenData) {
        SaasTokenData.cache = saasTokenData;
    }

    public static SaasTokenData read() {
        return SaasTokenData.cache;
    }

    public static void clear() {
        SaasTokenData.cache = null;
    }

    /**
     * Unlike clear, this keeps the holder and only nulls its token, so read still returns an
     * object; with nothing cached it does nothing.
     */
    public static void clearToken() {
        if (SaasTokenData.cache != null) {
            SaasTokenData.cache.token = null;
        }
    }
}
