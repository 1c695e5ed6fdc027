package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * 查询设备合约请求
 *
 */
@Data
public class DeviceContractQueryRequest extends IotBaseRequest {

    /**
     * 设备型号
     */
    private String productModel;

    /**
     * 设备类型
     */
    private Integer deviceTypeNum;

    /**
     * 商铺ID
     */
    private Long shopId;

    /**
     * 外部门店ID
     */
    private String outShopId;
}
