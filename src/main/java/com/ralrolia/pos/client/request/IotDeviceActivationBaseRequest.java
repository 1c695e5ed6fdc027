/*
 * Holds the shared input for activating a device. The shop ID, application code, product model,
 * device type number and business device ID are marked required by javax.validation annotations,
 * which apply only when a validator checks the object. All other identifiers, operator details,
 * source, order numbers and MAC address are optional.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper = true makes equality
 * also compare the fields inherited from BaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceActivationBaseRequest extends BaseRequest {

    /**
     * 商家id
     */
    @NotBlank
    private String isvShopId;

    /**
     * isv应用code
     */
    @NotBlank
    private String isvCode;

    /**
     * 以下为设备相关
     */
    @NotBlank
    private String productModel;

    /**
     * 合同产品
     */
    private String contractProductCode;
    /**
     * 设备类型
     */
    @NotNull
    private Integer deviceTypeNumber;

    /**
     * 设备业务ID，sn
     */
    @NotBlank
    private String outDeviceId;

    /**
     * 设备所属分组ID
     */
    private String deviceGroupId;

    /**
     * 设备别名
     */
    private String aliasName;

    /**
     * 物理sn
     */
    private String sn;

    /**
     * 设备标识符 utdid,umid
     */
    private String utdid;

    /**
     * The second identifier named in the comment above; unlike outDeviceId it carries no
     * constraint, so it may be null.
     */
    private String umid;


    /**
     * 操作人工号
     */
    private String operatorId;


    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * appKey
     */
    private String appKey;

    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;

    /**
     * 工单号
     */
    private String workOrderNo;

    /**
     * 外部子订单号
     */
    private String subOrderNo;

    /**
     * 屏幕类型编号
     */
    private String screenTypeCode;

    /**
     * MAC地址
     */
    private String mac;

    /**
     * 合同号
     */
    private String contractNo;
}
