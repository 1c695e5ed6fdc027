/*
 * Describes one data sync run: a required method, a data count, an outside shop id, a begin and
 * end time, and a batch size. Getters come from Lombok and setters are written by hand. Equality
 * includes the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * description data sync request
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class DataSyncRequest extends BaseRequest {

    /**
     * 数据同步方式
     */
    @Getter
    @NotBlank
    private String method;

    /**
     * These are nullable boxed values with no range check, so callers must handle null for each of
     * them.
     */
    @Getter
    private Integer dataNumber;

    /**
     * outShopId
     */
    @Getter
    private Long outShopId;

    @Getter
    private Long beginTime;
    @Getter
    private Long endTime;
    @Getter
    private Integer batchSize;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setDataNumber(Integer dataNumber) {
        this.dataNumber = dataNumber;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }

}
