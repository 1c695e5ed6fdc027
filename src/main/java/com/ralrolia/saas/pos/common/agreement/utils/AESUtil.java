/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, producing and taking Base64
 * text. Both methods build the key from the raw bytes of the password and the IV from the fixed
 * VIPARA constant. A value therefore decrypts only with the same password it was encrypted with.
 * Every failure, null input included, is rethrown as IllegalStateException.
 */
package com.ralrolia.saas.pos.common.agreement.utils;

import com.ralrolia.saas.pos.common.agreement.base64.BASE64Decoder;
import com.ralrolia.saas.pos.common.agreement.base64.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
	 
	/** 
	 * 加密算法AES 
	 */ 
	 private final static String KEY_ALGORITHM = "AES";
	 
	 /** 
	 * 加密/解密算法名称/工作模式/填充方式 
	 * 加密模式有：电子密码本模式ECB、加密块链模式CBC、加密反馈模式CFB、输出反馈模式OFB
	 * 填充方式：NoPadding、PKCS5Padding、ISO10126Padding
	 */ 
	 private final static String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
	 
	 private final static String ENCODING = "UTF-8";
	 
	 /**
	  * Both methods use this as the IV, and AES/CBC needs a 16-byte IV. Changing it makes existing
	  * ciphertext undecryptable.
	  */
	 public final static String VIPARA   = "9983678969321990";
	 
	 public final static String SIGN_ALGORITHMS = "SHA1PRNG";
	 
	 public static String encrypt(String content, String password) {
	        try {
	            IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
	            // AES accepts only 16, 24 or 32 key bytes, so other password lengths make init
	            // fail. getBytes here uses the platform default charset, not UTF-8.
	            SecretKeySpec key = new SecretKeySpec(password.getBytes(), KEY_ALGORITHM);
	            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
	            cipher.init(Cipher.ENCRYPT_MODE, key,zeroIv);
	            // The plaintext is encoded as UTF-8 to match the UTF-8 decoding in decrypt.
	            byte[] result = cipher.doFinal(content.getBytes(ENCODING));
	            return new BASE64Encoder().encode(result);
	        } catch (Exception e) {
	            throw new IllegalStateException(e.getMessage(), e);
	        }
	    }

	    public static String decrypt(String content, String password) {
	        try {
	            IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
	            SecretKeySpec key = new SecretKeySpec(password.getBytes(), KEY_ALGORITHM);
	            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
	            cipher.init(Cipher.DECRYPT_MODE, key,zeroIv);
	            // With a wrong password or corrupted input, doFinal usually fails the padding
	            // check, and that failure becomes an IllegalStateException.
	            byte[] result = cipher.doFinal(new BASE64Decoder().decodeBuffer(content));
	            return new String(result, ENCODING);
	        } catch (Exception e) {
	            throw new IllegalStateException(e.getMessage(), e);
	        }
	    }
	 

}
