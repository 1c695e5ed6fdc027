/*
 * Request to save a list of dishes for exactly one stall, given by a single stallId.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * SaveDishStallRequest carries the same dish list but takes a list of stall IDs instead.
 */
@ToString(callSuper = true)
public class SaveStallDishRequest extends BaseRequest {

    /**
     * 菜品信息
     */
    @Getter@Setter
    private List<DishDTO> dishInfoList;

    /**
     * 档口id
     */
    @Getter@Setter
    private Long stallId;

}
