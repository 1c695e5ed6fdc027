/*
 * Groups a list of reason items under a numeric reason type, as a bean with a no-argument
 * constructor and plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.possetting;

import java.util.List;

public class OrderReasonTypeDTO {
    private Long reasonType;
    /**
     * Stays null until setReasonItemList is called; the getter returns the stored list itself.
     */
    private List<ReasonItemDTO> reasonItemList;

    public OrderReasonTypeDTO() {
    }

    public Long getReasonType() {
        return reasonType;
    }

    public void setReasonType(Long reasonType) {
        this.reasonType = reasonType;
    }

    public List<ReasonItemDTO> getReasonItemList() {
        return reasonItemList;
    }

    public void setReasonItemList(List<ReasonItemDTO> reasonItemList) {
        this.reasonItemList = reasonItemList;
    }
}
