package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 打印配置查询
 *
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PrinterConfigureQueryRequest extends BaseRequest {

    /** 打印机id */
    private String printerId;

}
