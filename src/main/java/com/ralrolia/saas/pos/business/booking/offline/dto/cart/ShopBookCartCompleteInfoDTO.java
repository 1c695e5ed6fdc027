/*
 * Pairs one cart header with its item list, so a whole cart passes as one Lombok data object.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookCartDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookCartItemDTO;
import lombok.Data;

import java.util.List;

@Data
public class ShopBookCartCompleteInfoDTO {
    private ShopBookCartDTO cartDTO;
    private List<ShopBookCartItemDTO> cartItemDTOList;
}
