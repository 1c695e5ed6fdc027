/*
 * Holds a single time value beside the fields of IotBaseRequest. @NotNull rejects a missing time,
 * but any Long passes, including zero or a negative value.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

public class SaleTotalQueryRequest extends IotBaseRequest {


    @NotNull(message = "time不能为空")
    private Long time;

    public void setTime(Long time) {
        this.time = time;
    }

    public String toString() {
        return "SaleTotalQueryRequest(super=" + super.toString() + ", time=" + this.getTime() + ")";
    }

    public Long getTime() {
        return this.time;
    }
}
