package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * POS终端绑定
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceAssignRequest extends BaseRequest {

    /**
     * 外部门店ID
     */
    @NotBlank
    private String outShopId;

    /**
     * ISV
     */
    private IsvEnum isv;



    /**
     * POS机号
     */
    @Min(value = 0)
    private Integer winPosNumber;


    /**
     * contractId 合约ID
     */
    private String contractId;
}
