package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 保存设备打印相关配置
 */

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class DevicePrintSettingSaveRequest extends BaseRequest {
    /**
     * 自动打印客户单
     */
    private Boolean defaultPrintCustomerTicket;

    /**
     * 自动打印操作单
     */
    private Boolean defaultPrintCookingTicket;
}
