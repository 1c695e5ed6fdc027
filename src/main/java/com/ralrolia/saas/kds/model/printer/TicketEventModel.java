package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;

/**
 * @描述: 打印小票事件model
 **/
@Data
public class TicketEventModel<T> {
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 门店id
     */
    private String shopId;
    /**
     * 小票类型
     * @see TicketTypeEnum
     */
    private TicketTypeEnum ticketType;
    /**
     * 小票数据
     */
    private T data;
}
