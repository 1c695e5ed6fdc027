/*
 * Returns a complete cart together with details of modifications that failed, as one Lombok data
 * object.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookFailModifyInfoDTO;
import lombok.Data;

@Data
public class ShopBookCartCompleteInfoWithModifyFailInfoDTO {
    private ShopBookCartCompleteInfoDTO cartCompleteInfo;
    private ShopBookFailModifyInfoDTO failModifyInfo;
}
