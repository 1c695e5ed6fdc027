/*
 * Lombok @Data holder for a fee rule, with a title, nested FeeDetailDescDTO entries, a string list
 * and two text fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import java.util.List;

import lombok.Data;

@Data
public class TimeFeeRuleDetailDTO {
    private String ruleTitle;
    private List<FeeDetailDescDTO> feeRuleList;
    private List<String> validRuleList;
    private String validDateStr;
    private String validWeekStr;

}
