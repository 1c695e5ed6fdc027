/*
 * Keeps one signing key in a shared static slot; write replaces it, read returns it, clear sets it
 * to null.
 */
package com.ralrolia.device.base.rpc.auth.data;

//本地缓存签名密钥
public class SaasSignData {
    public static SaasSignData cache;
    public String signKey;

    public SaasSignData(String signKey) {
        this.signKey = signKey;
    }

    public static void write(SaasSignData saasSignData) {
        SaasSignData.cache = saasSignData;
    }

    /**
     * Returns null before any write or after clear, so callers must check.
     */
    public static SaasSignData read() {
        return SaasSignData.cache;
    }

    public static void clear() {
        SaasSignData.cache = null;
    }
}
