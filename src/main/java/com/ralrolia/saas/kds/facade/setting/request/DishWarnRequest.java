package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;

import java.util.List;

/**
 * Carries a batch of dish warning thresholds to save, together with the spuIds whose warning logs
 * should be removed, so both changes travel in one request.
 */
public class DishWarnRequest extends BaseRequest {

    /**
     * 菜品预警提醒值
     */
    private List<DishWarnDTO> dishWarnList;
    /**
     * 待删除的菜品预警日志的spuId
     */
    private List<String> deleteSpuIdList;

    public void setDeleteSpuIdList(List<String> deleteSpuIdList) {
        this.deleteSpuIdList = deleteSpuIdList;
    }

    public void setDishWarnList(List<DishWarnDTO> dishWarnList) {
        this.dishWarnList = dishWarnList;
    }

    /**
     * Prints both lists in full, which can produce long log lines for large batches.
     */
    public String toString() {
        return "DishWarnRequest(super=" + super.toString() + ", dishWarnList=" + this.getDishWarnList() + ", deleteSpuIdList=" + this.getDeleteSpuIdList() + ")";
    }

    public List<DishWarnDTO> getDishWarnList() {
        return this.dishWarnList;
    }

    public List<String> getDeleteSpuIdList() {
        return this.deleteSpuIdList;
    }
}
