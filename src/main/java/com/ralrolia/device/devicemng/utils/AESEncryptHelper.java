/*
 * AES in CBC mode with PKCS5 padding. The one-argument encrypt applies the class's default key and
 * IV and returns Base64 text, while the other methods take key and IV strings explicitly.
 */
package com.ralrolia.device.devicemng.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptHelper {

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String DEF_IV = "TjRMcx3VvS3X!1#F";
    private static final String AES_ALGORITHM = "AES";
    public static final String DEF_SECRET_KEY ="YOUR_AES_KEY_16B";

    public static String encrypt(String data) {
        try {
            byte[] bytes = encrypt(data, DEF_SECRET_KEY, DEF_IV);
            // Base64.DEFAULT inserts line breaks in longer output; any exception, including a
            // rejected key length, yields null.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encrypt(String text, String key, String initVector) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV bytes come from the default charset; AES needs a 16, 24 or 32 byte key and a
        // 16 byte IV, otherwise init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(text.getBytes());
    }


    /**
     * 使用秘钥解密
     */
    public static String decrypt(byte[] buffer, String key, String IV) throws Exception {
        //AES加密类初始化
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        //设置秘钥，初始化向量
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), AES_ALGORITHM),
                new IvParameterSpec(IV.getBytes()));
        byte[] result = cipher.doFinal(buffer);
        // Decodes with the default charset, as encrypt used for the plaintext.
        return new String(result);
    }

}
