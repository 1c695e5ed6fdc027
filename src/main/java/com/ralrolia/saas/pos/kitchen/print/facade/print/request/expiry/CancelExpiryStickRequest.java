package com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * @Description: 停止过期贴
 * @Param: printId
 */
@Data
public class CancelExpiryStickRequest extends BaseRequest {
    /**
     * 打印id
     */
    private String printId;
}
