/*
 * Filters a paged device history query by shop, outside device and outside shop ids and business
 * mode; equality and hash include the inherited paging fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceHistoryRequest extends BasePageRequest {

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备id
     */
    private String outDeviceId;

    /**
     * 出参门店id
     */
    private String outShopId;
    /**
     * 经营模式
     */
    private IsvEnum isvEnum;
}
