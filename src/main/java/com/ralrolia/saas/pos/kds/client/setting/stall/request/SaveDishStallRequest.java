/*
 * Request to save one list of dishes against several stalls at once, pairing dishInfoList with a
 * list of stall IDs.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * SaveStallDishRequest carries the same dish list but a single stallId instead of a list.
 */
@ToString(callSuper = true)
public class SaveDishStallRequest extends BaseRequest {

    /**
     * 菜品信息
     */
    @Getter@Setter
    private List<DishDTO> dishInfoList;

    /**
     * 档口id
     */
    @Getter@Setter
    private List<Long> stallIds;

}
