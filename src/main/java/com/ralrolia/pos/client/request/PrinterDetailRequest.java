/*
 * Identifies one printer by shop id, outer shop id and printer id, together with its isv; Lombok's
 * equality ignores inherited fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 打印机详情请求类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PrinterDetailRequest extends IotBaseRequest {
    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 外部门店id
     */
    private Long outShopId;
    /**
     * 打印机id
     */
    private Long printerId;

    /**
     * No validation annotation here, so isv may be null.
     */
    private IsvEnum isv;

}
