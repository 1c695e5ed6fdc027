/*
 * Holds an ordered LinkedList of temporary cooking method details behind a plain getter and
 * setter, with no copying or validation.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.LinkedList;

public class TempCookingMethodSettingDTO {
    /**
     * 临时做法明细列表
     */
    private LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList;

    /**
     * Returns the stored list itself, which stays null until the setter is called.
     */
    public LinkedList<TempCookingMethodDetailDTO> getTempCookingMethodDetailList() {
        return tempCookingMethodDetailList;
    }

    public void setTempCookingMethodDetailList(LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList) {
        this.tempCookingMethodDetailList = tempCookingMethodDetailList;
    }
}
