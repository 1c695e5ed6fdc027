package com.ralrolia.saas.kds.entity.sync;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单同步状态记录
 */

@Table(name = "kds_order_sync_record", idx = {
        @IndexModel(idxName = "idx_order_id", columnNames = "order_id"),
        @IndexModel(idxName = "idx_retry_count", columnNames = "retry_count"),
        @IndexModel(idxName = "idx_sync_status", columnNames = "sync_status")
})
@Setter
@Getter
@ToString(callSuper = true)
public class KdsOrderSyncRecordDO extends BaseDO {

    /**
     * 主订单号/业务ID
     */
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 128)
    private String orderId;

    /**
     * 同步次数
     */
    @Column(columnName = "retry_count", columnType = "BIGINT", defaultValue = "0", columnLength = 32)
    private Long retryCount;

    /**
     * 同步状态，默认N
     */
    @Column(columnName = "sync_status", columnType = "VARCHAR", defaultValue = "N", columnLength = 128)
    private String syncStatus;

    /**
     * 同步结果
     */
    @Column(columnName = "sync_result", columnType = "VARCHAR", columnLength = 128)
    private String syncResult;

    /**
     * 失败原因
     */
    @Column(columnName = "fail_reason", columnType = "VARCHAR", columnLength = 128)
    private String failReason;


}
