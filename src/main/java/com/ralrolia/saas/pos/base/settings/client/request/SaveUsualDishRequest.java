/*
 * Carries the list of usual dishes to save, with hand-written accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.UsualDishDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SaveUsualDishRequest extends BaseRequest {

    private List<UsualDishDTO> dishList;

    public void setDishList(List<UsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    @Override
    public String toString() {
        // Produces text of the form SaveUsualDishRequest(super=<BaseRequest text>,
        // dishList=<list>), and it reads the list through getDishList, so an override of that
        // getter changes the output.
        return "SaveUsualDishRequest(super=" + super.toString() + ", dishList=" + this.getDishList() + ")";
    }

    public List<UsualDishDTO> getDishList() {
        return this.dishList;
    }

}
