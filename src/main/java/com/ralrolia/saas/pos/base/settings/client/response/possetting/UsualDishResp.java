/*
 * Wraps a list of UsualDishDTO entries for a response, and getDefault builds an instance whose
 * list comes from ListUtil.empty() instead of being left null.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.UsualDishDTO;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

public class UsualDishResp {
    private List<UsualDishDTO> dishList;

    public void setDishList(List<UsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    @Override
    public String toString() {
        // The class extends nothing, so super.toString() is Object's and puts the class name and
        // identity hash into the text.
        return "UsualDishResp(super=" + super.toString() + ", dishList=" + getDishList() + ")";
    }

    public List<UsualDishDTO> getDishList() {
        return dishList;
    }

    /**
     * Gives callers with no dishes to report an instance whose getDishList returns the
     * ListUtil.empty() list rather than null.
     */
    public static UsualDishResp getDefault(){
        UsualDishResp resp = new UsualDishResp();
        resp.setDishList(ListUtil.empty());
        return resp;
    }
}
