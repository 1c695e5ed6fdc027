/*
 * Lombok data object pairing a result flag with a key, secret and signature.
 */
package com.ralrolia.device.devicemng.data;

import lombok.Data;

@Data
public class SlsInfoDTO {

    /**
     * 是否存在更新记录
     */
    private boolean result;

    /**
     * key
     */
    private String key;

    /**
     * 日志秘钥
     */
    private String secret;

    private String sign;
}
