/*
 * Holds the extra results of a dinner order: a list of joined-table entries and one switch-table
 * result, both null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class DinnerOrderExtraDTO {

    /**
     * 加入桌台的订单信息
     */
    private List<JoinTableResultDTO> joinTableResults;


    /**
     * 转台相关订单信息
     */
    private SwitchTableResultDTO switchTableResultDTO;

}
