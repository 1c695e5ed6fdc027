/*
 * Holds a list of ShopOrderDTO; Lombok @Data generates accessors, equals and hashCode.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.ShopOrderDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 申请单确认订单返回.
 **/
@Data
public class ShopOrderConfirmResponse {

    private List<ShopOrderDTO> shopOrderDTOS;
}
