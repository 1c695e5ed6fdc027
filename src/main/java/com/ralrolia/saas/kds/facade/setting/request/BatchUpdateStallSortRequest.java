/*
 * Wraps a list of stall sort entries so that a batch reorder of stalls travels in one request.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;

import java.util.List;

public class BatchUpdateStallSortRequest extends BaseRequest {

    /**
     * 档口排序列表
     */
    private List<StallSortDTO> stallSortList;

    public void setStallSortList(List<StallSortDTO> stallSortList) {
        this.stallSortList = stallSortList;
    }

    public List<StallSortDTO> getStallSortList() {
        return this.stallSortList;
    }

    /**
     * Prints BaseRequest's text and then the list, which renders each StallSortDTO through its own
     * toString.
     */
    public String toString() {
        return "BatchUpdateStallSortRequest(super=" + super.toString() + ", stallSortList=" + this.getStallSortList() + ")";
    }
}
