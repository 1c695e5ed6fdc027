/*
 * Carries the temporary cooking method details to save. The field and both accessors are typed as
 * LinkedList, not List, so any code that builds the request has to supply that class; entries keep
 * the order they were added in.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TempCookingMethodDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.LinkedList;

public class SaveTempCookingMethodRequest extends BaseRequest {

    private LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList;

    public LinkedList<TempCookingMethodDetailDTO> getTempCookingMethodDetailList() {
        return tempCookingMethodDetailList;
    }

    public void setTempCookingMethodDetailList(LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList) {
        this.tempCookingMethodDetailList = tempCookingMethodDetailList;
    }
}
