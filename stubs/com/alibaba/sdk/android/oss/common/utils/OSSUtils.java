/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OSSUtils {

    /** "OSS accessKeyId:" + Base64(HMAC-SHA1(secret, content)). */
    public static String sign(String accessKeyId, String accessKeySecret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] signature = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return "OSS " + accessKeyId + ":" + Base64.getEncoder().encodeToString(signature);
        } catch (Exception e) {
            throw new IllegalStateException("sign failed", e);
        }
    }
}
