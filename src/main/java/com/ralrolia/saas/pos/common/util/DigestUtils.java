/*
 * Hashes bytes with MD5 and spells the 16-byte digest out as hex through a lookup table.
 */
package com.ralrolia.saas.pos.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.ralrolia.saas.pos.common.exception.UtilCommonException;

/**
 * 摘要工具
 */
public class DigestUtils {

    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    /**
     * MD5 摘要的 32 位小写十六进制
     */
    public static String md5DigestAsHex(byte[] bytes) {
        try {
            // MessageDigest instances are not thread-safe, so a new one is created on each call
            // and the method can be used from many threads.
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte gives two chars, high nibble first; the mask drops sign-extension
                // bits, so byte 0xAB (-85) yields 'a' then 'b'.
                chars[i * 2] = HEX_CHARS[(digest[i] >> 4) & 0xF];
                chars[i * 2 + 1] = HEX_CHARS[digest[i] & 0xF];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new UtilCommonException("MD5 not supported", e);
        }
    }
}
