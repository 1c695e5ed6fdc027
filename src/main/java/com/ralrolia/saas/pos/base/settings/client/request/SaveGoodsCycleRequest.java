/*
 * Wraps a single DishStockCycleDTO describing the goods cycle to save, and Lombok's toString
 * includes the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishStockCycleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class SaveGoodsCycleRequest extends BaseRequest {
    private DishStockCycleDTO dishStockCycleDTO;


}
