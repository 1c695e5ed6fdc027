/*
 * Carries a list of SimpleUsualDishDTO entries. Lombok generates the getter and a toString that
 * includes BaseRequest's fields, while the hand-written setter stores the list reference as given.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleUsualDishDTO;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class UsualDishSaveRequest extends BaseRequest {
    private List<SimpleUsualDishDTO> dishList;

    public void setDishList(List<SimpleUsualDishDTO> dishList) {
        this.dishList = dishList;
    }

}
