/*
 * Describes one sync job for display: its type and subtype, status, progress and explanatory text,
 * plus a list of related business arguments. The progress value is a boxed Integer, so it stays
 * null until set.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class KdsSyncRecordDTO {
    /**
     * 记录ID
     */
    @Getter
    @Setter
    private String recordId;

    /**
     * 同步类型
     */
    @Getter
    @Setter
    private String syncType;

    /**
     * 同步子类型
     */
    @Getter
    @Setter
    private String syncSubType;

    /**
     * 同步状态
     */
    @Getter
    @Setter
    private String syncStatus;

    /**
     * 同步进度条
     */
    @Getter
    @Setter
    private Integer syncProgressBar;

    /**
     * 说明文案
     */
    @Getter
    @Setter
    private String syncExplain;

    /**
     * 关联业务多入参
     */
    @Getter
    @Setter
    private List<String> busi;
}
