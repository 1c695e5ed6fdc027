/*
 * Names a printer with optional alias, group, shop ids and updater; Bean Validation requires
 * printerId and isv.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Lombok's equals and hashCode compare only fields declared here, not inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PrinterGroupRequest extends IotBaseRequest {
    /**
     * 打印机id
     */
    @NotBlank
    private String printerId;
    /**
     * 打印机别名
     */
    private String aliasName;
    /**
     * 组建id
     */
    private String groupId;
    /**
     * 码云门店id 绑定组件使用
     */
    private Long outShopId;

    /**
     * 门店id 绑定组件使用
     */
    private Long shopId;

    @NotNull
    private IsvEnum isv;



    /**
     * 更新人id
     */
    private Long updaterId;

    /**
     * 更新人
     */
    private String updaterName;

}
