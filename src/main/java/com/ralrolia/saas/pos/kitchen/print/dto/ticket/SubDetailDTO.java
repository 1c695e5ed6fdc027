/*
 * Pairs a subBizNo with its detail numbers, keeping whatever Collection the caller passes, so
 * order and duplicates follow that collection.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import java.util.Collection;

public class SubDetailDTO {
    private String subBizNo;

    private Collection<String> subDetailNoList;

    public String getSubBizNo() {
        return subBizNo;
    }

    public void setSubBizNo(String subBizNo) {
        this.subBizNo = subBizNo;
    }

    public Collection<String> getSubDetailNoList() {
        return subDetailNoList;
    }

    public void setSubDetailNoList(Collection<String> subDetailNoList) {
        this.subDetailNoList = subDetailNoList;
    }
}
