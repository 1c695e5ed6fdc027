package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Builder;
import lombok.Data;

/**
 * 统一订单编码
 *
 */
@Data
@Builder
public class OrderInfoDTO {

    /**
     * 账单编号
     */
    private String orderNo;

    /**
     * 订单是否完成<br/>
     * true : 完成<br/>
     * false : 未完成<br/>
     */
    private Boolean isComplete;
}
