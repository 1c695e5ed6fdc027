package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class CheckTicketConfigRequest extends BaseRequest {
    /**
     * 分单id
     */
    private Long stationId;
    /**
     * 模版类型
     * E-HEAT-ITEM-TICKET:	过热菜品标签
     * E-NORMAL-ITEM-TICKET: 未出品菜品标签
     * E-REMIND-ITEM-TICKET: 催菜
     * E-CHANGE-ITEM-TICKET: 换菜
     * E-REFUND-ITEM-TICKET: 退菜
     */
    private String ticketType;
}
