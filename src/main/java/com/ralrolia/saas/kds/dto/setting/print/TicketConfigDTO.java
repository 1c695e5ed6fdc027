/*
 * Carries a ticket mode and a flag as two plain strings.
 */
package com.ralrolia.saas.kds.dto.setting.print;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TicketConfigDTO {

    // 订单模式
    private String ticketType;

    // 标志位
    private String configFlag;
}
