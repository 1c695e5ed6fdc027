/*
 * Message naming an order, its source, and one repeat type or a list of repeat type entries.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class RepeatOrderDTO extends BaseMessageDTO {
    private String orderId;
    private String orderSource;
    private String repeatType;
    private List<RepeatTypeDTO> repeatTypeList;

}
