/*
 * Requests adding a printer to a shop by shop, brand and device MAC, with print content.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.Map;

/**
 * content is a raw Map, so its entries are untyped; includeLogicDeleted stays false unless set.
 */
@Data
public class AddPrinterByShopIdRequest extends IotBaseRequest {
    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 设备mac
     */
    private String deviceMac;

    /**
     *  打印内容 json
     */
    private Map content;
    /**
     * 是否包含逻辑删除，默认false
     */
    private boolean includeLogicDeleted;

}
