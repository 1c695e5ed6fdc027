/*
 * Wraps the mobile shop order-acceptance settings for dine-in, with a factory for the default
 * wrapper.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DinnerAcceptOrderDTO {

    private MobileShopAcceptOrderDTO mobileShop;

    /**
     * Builds a new wrapper whose mobileShop is never null; on the inner object only
     * addDishAutoAccept is set here, to false.
     */
    public static DinnerAcceptOrderDTO getDefault() {
        DinnerAcceptOrderDTO dinnerAcceptOrderDTO = new DinnerAcceptOrderDTO();
        MobileShopAcceptOrderDTO acceptOrderDTO = new MobileShopAcceptOrderDTO();
        acceptOrderDTO.setAddDishAutoAccept(false);
        acceptOrderDTO.setAddDishAutoAccept(false);

        dinnerAcceptOrderDTO.setMobileShop(acceptOrderDTO);

        return dinnerAcceptOrderDTO;
    }
}
