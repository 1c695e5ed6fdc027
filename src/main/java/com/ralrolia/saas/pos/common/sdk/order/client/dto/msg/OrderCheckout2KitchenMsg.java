/*
 * Checkout message for the kitchen that carries print types and a lobby-filter flag; Lombok
 * generates the getters and toString, and the setters are written by hand.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintTypesDTO;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class OrderCheckout2KitchenMsg{

    @Getter
    private PrintTypesDTO printTypes;

    /**
     * 是否要筛选门店，默认全量
     */
    @Getter
    private boolean needFilterLobby = false;

    /**
     * The default of false means all stores are included unless a caller turns filtering on.
     */
    public void setNeedFilterLobby(boolean needFilterLobby) {
        this.needFilterLobby = needFilterLobby;
    }

    public void setPrintTypes(PrintTypesDTO printTypes) {
        this.printTypes = printTypes;
    }
}
