/*
 * Carries the last call time already synced and a size for the next batch of pickup call records.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

/**
 * <p>Description:取餐呼叫信息同步 </p>
 */
@Data
@ToString(callSuper = true)
public class CallInfoSynRequest extends BaseRequest {

    private Date lastCallTime;

    /**
     * This is a primitive long, so an unset size is 0, not null.
     */
    private long size;
}
