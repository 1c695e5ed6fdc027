/*
 * Groups several mode flags as Strings; Lombok @Data generates accessors, equality and toString
 * over all four, including the deprecated one.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

@Data
public class SmartFlagDTO {

    /**
     * 智能分档
     */
    private String smartFulfillFlag;


    /**
     * 多工位合并分档
     */
    private String multiWorkerFulfillFlag;

    /**
     * 多工位合并出品
     * 不再使用
     */
    @Deprecated
    private String multiWorkerTaskFlag;

    /**
     * 出品节奏模式
     */
    private String waitAllocationFlag;
}
