/*
 * Wraps one shared MIME Base64 encoder. A Base64.Encoder instance is immutable, so a single static
 * instance serves every call.
 */
package com.ralrolia.saas.pos.common.agreement.base64;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 编码：标准字母表，带填充，每 76 个字符换一行（"\n"）
 */
public class BASE64Encoder {

    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[]{'\n'});

    public String encode(byte[] data) {
        // Base64 output is pure ASCII, so decoding the bytes as US_ASCII loses nothing.
        return new String(ENCODER.encode(data), StandardCharsets.US_ASCII);
    }
}
