/*
 * Holds one process-wide token and salt pair in a static slot, which write replaces, read returns
 * and clear empties.
 */
package com.ralrolia.device.base.rpc.auth.data;

//本地缓存Token信息
public class SaasCertificateData {
    /**
     * Public, so it can also be assigned directly; it is null until write runs and again after
     * clear.
     */
    public static SaasCertificateData cache;
    public String token;
    public String salt;

    public SaasCertificateData(String token, String salt) {
        this.token = token;
        this.salt = salt;
    }

    public static void write(SaasCertificateData certificateData) {
        SaasCertificateData.cache = certificateData;
    }

    public static SaasCertificateData read() {
        return SaasCertificateData.cache;
    }

    public static void clear() {
        SaasCertificateData.cache = null;
    }
}
