/*
 * Decrypts Base64 text encrypted with AES in CBC mode with PKCS5 padding. The 128-bit key is
 * derived from a password and salt by PBKDF2 with HMAC-SHA256 over 1000 iterations. Only
 * decryption is offered, and every failure is turned into a null result.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES工具类
 */
public class AesUtil {

    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String KEY_FACTORY = "PBKDF2WithHmacSHA256";
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 128;

    /**
     * 解密Base64密文：密钥由password与salt经PBKDF2派生，向量取ivPhrase的前16字节(不足补0)。
     * 解密失败返回null
     */
    public static String decrypt(String salt, String password, String ivPhrase, String cipherText) {
        // Blank input returns null before any key is derived.
        if (StringUtil.isBlank(cipherText)) {
            return null;
        }
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_FACTORY);
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8),
                ITERATIONS, KEY_BITS);
            SecretKeySpec key = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
            // 16 is the AES block size, which is the IV length CBC requires.
            byte[] iv = Arrays.copyOf(ivPhrase.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(cipherText));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
