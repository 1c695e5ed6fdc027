package com.ralrolia.saas.pos.kitchen.print.facade.print.request.advance;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 打印提前下单
 *
 */
@Data
public class PrintAdvanceOrderRequest extends BaseRequest {
    /** 业务单号 */
    private String bizNo;
    /** 打印数据 */
    private String printData;
    /** 重复打印 */
    private boolean repeatFlag;
}
