package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import com.ralrolia.saas.pos.hall.order.cloud.dto.model.CallBaseDTO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 新码牌拓展及计数
 */
@Getter
@Setter
public class PosCallRecordExtDTO extends CallBaseDTO {
    /** 订单id */
    private String orderId;
    /** 叫号来源 */
    private String callSource;
    /** 叫号次数 */
    private Integer callCount;
    /** 最后一次叫号时间 */
    private Date lastCallTime;

    /** 叫号次数，以基本类型返回 */
    public int getCallCount() {
        // An unset callCount is returned as 0.
        return callCount == null ? 0 : callCount;
    }
}
