/*
 * Unvalidated data holder pairing a device's shop, model, MAC and serial with contract and
 * operator details.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class IotContractPosRequest {

    private String outShopId;

    private String productModel;

    private String mac;

    private String sn;

    /**
     * 合同号
     */
    private String contractNo;

    private String operatorId;

    private String operatorName;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * Integer here, whereas IotActiveStatusRequest holds its deviceType as a Long.
     */
    private Integer deviceTypeNumber;
}
