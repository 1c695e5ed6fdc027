/*
 * Records one order's sync attempt: its retry count, status, result and failure reason. It adds
 * these to BaseModel's fields and gets its accessors from Lombok.
 */
package com.ralrolia.saas.kds.model.sync;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class KdsOrderSyncRecordModel extends BaseModel {

    /**
     *orderId
     */
    private String orderId;

    /**
     *重试次数
     */
    private Long retryCount;

    /**
     *同步状态
     */
    private String syncStatus;

    /**
     *同步结果
     */
    private String syncResult;

    /**
     *原因
     */
    private String failReason;

}
