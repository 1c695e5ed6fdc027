package com.ralrolia.device.devicemng.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 16-byte key given as text: the device service encrypts the SLS key pair with the
 * sign it sends beside them, and DeviceManager decrypts them with that sign.
 */
public class AesUtil {

    private static final String AES_ALGORITHM = "AES";
    private static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static byte[] encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), AES_ALGORITHM));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decrypt(byte[] buffer, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), AES_ALGORITHM));
        return cipher.doFinal(buffer);
    }
}
