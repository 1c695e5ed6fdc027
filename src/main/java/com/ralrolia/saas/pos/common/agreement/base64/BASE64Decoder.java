package com.ralrolia.saas.pos.common.agreement.base64;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 解码：忽略换行等不属于 Base64 字母表的字符
 */
public class BASE64Decoder {

    /**
     * @throws IOException 内容不是合法的 Base64 时
     */
    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
