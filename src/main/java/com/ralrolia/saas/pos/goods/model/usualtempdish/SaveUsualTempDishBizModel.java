/*
 * Wraps one usual temp dish to be saved together with a flag, given as a YesOrNoEnum code, that
 * tells whether the save creates a new record.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

public class SaveUsualTempDishBizModel {

    /**
     * 需要保存的常用临时菜
     */
    private UsualTempDishModel saveModel;

    /**
     * Defaults to the N code, so a request that never calls setCreateFlag is not treated as a
     * create.
     */
    private String createFlag = YesOrNoEnum.N.getCode();

    public UsualTempDishModel getSaveModel() {
        return saveModel;
    }

    public void setSaveModel(UsualTempDishModel saveModel) {
        this.saveModel = saveModel;
    }

    public String getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(String createFlag) {
        this.createFlag = createFlag;
    }

    @Override
    public String toString() {
        return "SaveUsualTempDishBizModel{" +
            "saveModel=" + saveModel +
            ", createFlag='" + createFlag + '\'' +
            '}';
    }
}
