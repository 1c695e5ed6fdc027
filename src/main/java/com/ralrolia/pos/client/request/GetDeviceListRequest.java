/*
 * Query parameters for listing a shop's devices, optionally narrowed by type and active interval.
 * Lombok supplies getters, toString and equals/hashCode including the parent's state, and the
 * setters are explicit.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import javax.validation.constraints.Min;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetDeviceListRequest extends BaseRequest {

    /**
     * A fixed serialization ID keeps serialized forms readable across builds while it stays
     * unchanged.
     */
    private static final long serialVersionUID = -8431694519147942557L;
    /**
     * 门店ID
     */
    @Min(value = 1)
    private Long shopId;
    /**
     * 获取设备类型
     */
    private String deviceType;
    /**
     * 获取活跃区间
     */
    private Long activeInterval;

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setActiveInterval(Long activeInterval) {
        this.activeInterval = activeInterval;
    }
}
