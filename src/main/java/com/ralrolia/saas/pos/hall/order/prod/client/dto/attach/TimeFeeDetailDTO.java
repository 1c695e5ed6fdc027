/*
 * Lombok @Data holder for one time-based fee result, with every value carried as a String and fee
 * details nested as FeeDetailDescDTO entries.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import java.util.List;

import lombok.Data;

@Data
public class TimeFeeDetailDTO {
    /**
     * 费用金额
     */
    private String feeAmountStr;


    private String startTimeStr;

    /**
     * 累计消费时长
     */
    private String feeTotalTimeStr;

    /**
     * 时间异常标志
     */
    private String timeExceptionFlag;

    /**
     * 附加费修改标志
     */
    private String attachFeeModifyFlag;

    private String invalidTotalTime;

    /**
     * List of strings that stays null until set, since Lombok adds no default.
     */
    private List<String> invalidTimeList;

    /**
     * 费用详情
     */
    private List<FeeDetailDescDTO> feeDetailList;

}
