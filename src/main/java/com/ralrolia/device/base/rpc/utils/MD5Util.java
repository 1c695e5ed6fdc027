/*
 * Hashes text with MD5 and renders the 16-byte digest as 32 lowercase hex characters.
 */
package com.ralrolia.device.base.rpc.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，输出32位小写十六进制
 */
public class MD5Util {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private MD5Util() {
    }

    /**
     * UTF-8编码后取摘要；null按字符串"null"处理
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The high nibble is written first, and the mask removes sign extension. For
                // example, byte 0xAB (-85) gives 'a' and then 'b'.
                chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
                chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5. The exception is rethrown unchecked
            // so callers need not handle a checked one.
            throw new IllegalStateException("MD5 not supported", e);
        }
    }
}
