package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.SyncStatusEnum;
import lombok.Data;

/**
 * 数据同步进度
 */
@Data
public class DataSyncResponse {
    /**
     * 处理状态
     */
    private SyncStatusEnum syncStatus;

    /**
     * 同步进度
     */
    private int syncRate;

    /**
     * 同步信息描述
     */
    private String syncInfo;

    /**
     * 同步是否全部成功
     */
    private String isAllSuccess;

    /**
     * 总数
     */
    private String syncTotalNumber;

    /**
     * 成功数
     */
    private String successNumber;

    /**
     * 跳过数(计数不需要同步的数据)
     */
    private String skipNumber;

    /**
     * 失败数
     */
    private String failedNumber;

}
