/*
 * Pairs the room-fee rule with its computed fee detail in one response; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.attach;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import lombok.Data;

@Data
public class AttacheFeeDetailResponse {

    /**
     * 房费规则信息
     */
    private TimeFeeRuleDetailDTO timeRuleDetail;

    /**
     * 费用详情。
     */
    private TimeFeeDetailDTO timeFeeDetail;
}
