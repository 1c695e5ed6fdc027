/*
 * Returns the JDK's basic Base64 encoder and decoder, which are thread-safe and can be shared.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.Base64;

/**
 * Base64 编解码器（标准字母表，带填充）
 */
public class Base64Util {

    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
