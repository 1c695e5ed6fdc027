/*
 * Result of scanning a call code: whether that number was called before, plus optional custom call
 * content, play count and toast text.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Builder;
import lombok.Data;

/**
 * When built with the builder, unset fields come out null, except callFlag, which is false.
 */
@Builder
@Data
public class ScanCodeResponse {
    /**
     * 逻辑id
     */
    private String callId;
    /**
     * 是否已经叫过号，true 表示已经叫过号，false 表示没有该号码，或从未叫过该号码
     */
    private boolean callFlag;
    /**
     * 自定义呼叫内容
     */
    private String content;

    /**
     * 播放次数
     */
    private Integer playCount;

    /**
     * 自定义吐司文案
     */
    private String toastText;
}
