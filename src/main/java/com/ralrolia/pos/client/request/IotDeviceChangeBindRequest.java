/*
 * Carries the data for switching a shop's bound device to a new one: the shop's two ids, the
 * outDeviceId being replaced, the new device's appKey, utdId, model, type and extra info, and the
 * operator details.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the inherited BaseRequest
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceChangeBindRequest extends BaseRequest {

    /**
     * 门店的id
     */
    private String shopId;

    /**
     * 门店的outShopId
     */
    private String outShopId;

    /**
     * 待变更设备的outDeviceId
     */
    private String outDeviceId;

    /**
     * 变更后设备的appKey
     */
    private String appKey;

    /**
     * 变更后设备的utdId
     */
    private String utdId;

    /**
     * 变更后设备的产品型号
     */
    private String productModel;

    /**
     * 变更后设备的类型
     */
    private String deviceType;

    /**
     * 变更后设备的扩展信息
     */
    private Map<String, String> extInfo;

    /***************记录操作人信息*************/
    private String operatorId;

    private String operatorName;

    private String operateSource;

}
