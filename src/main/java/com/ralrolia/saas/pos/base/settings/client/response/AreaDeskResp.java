/*
 * Response pairing one area with a list of desks, both exposed through plain getters and setters
 * that store and return the given objects as they are.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.AreaDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DeskDTO;

import java.util.List;

public class AreaDeskResp {

    private AreaDTO area;

    /**
     * Null until setDeskList is called; the getter returns this list itself, so changes made
     * through it are shared.
     */
    private List<DeskDTO> deskList;

    public AreaDTO getArea() {
        return area;
    }

    public void setArea(AreaDTO area) {
        this.area = area;
    }

    public List<DeskDTO> getDeskList() {
        return deskList;
    }

    public void setDeskList(List<DeskDTO> deskList) {
        this.deskList = deskList;
    }
}
