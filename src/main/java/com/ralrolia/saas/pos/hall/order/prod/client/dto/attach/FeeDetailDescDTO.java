/*
 * Plain Lombok @Data holder with two String fields and no logic.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import lombok.Data;

@Data
public class FeeDetailDescDTO {
    /**
     * 费用时段
     */
    private String feeTimeRange;
    /**
     * 费用详情
     */
    private String feeDetailDesc;
}
