/*
 * Wraps one UsualTempDishDTO to be saved, on top of the common BaseRequest data. The DTO is not
 * checked here and may be null.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;

public class SaveUsualTempDishRequest extends BaseRequest {
    private UsualTempDishDTO usualTempDishDTO; //需要保存的对象

    public UsualTempDishDTO getUsualTempDishDTO() {
        return usualTempDishDTO;
    }

    public void setUsualTempDishDTO(UsualTempDishDTO usualTempDishDTO) {
        this.usualTempDishDTO = usualTempDishDTO;
    }

    @Override
    public String toString() {
        // The DTO is labelled saveInfo here, not by its field name, and BaseRequest's own text
        // follows the closing brace.
        return "SaveUsualTempDishRequest{" +
                "saveInfo=" + usualTempDishDTO +
                "} " + super.toString();
    }
}
