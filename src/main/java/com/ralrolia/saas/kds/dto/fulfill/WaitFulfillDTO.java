/*
 * Holds the items still waiting to be served together with a count of unfinished items.
 * fulfillItems is set through ListUtil.list(false) when the object is built. waitFulfillItemNum is
 * a primitive int, so it starts at 0 and can never be null.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

public class WaitFulfillDTO {

    /**
     * 列表
     */
    private List<FulfillItemDTO> fulfillItems = ListUtil.list(false);

    /**
     * 未完成出餐项数量
     */
    private int waitFulfillItemNum;

    /**
     * This replaces the initial list outright, so passing null leaves the field null.
     */
    public void setFulfillItems(List<FulfillItemDTO> fulfillItems) {
        this.fulfillItems = fulfillItems;
    }

    /**
     * The count is not derived from fulfillItems, so the caller must keep the two in step.
     */
    public void setWaitFulfillItemNum(int waitFulfillItemNum) {
        this.waitFulfillItemNum = waitFulfillItemNum;
    }

    public List<FulfillItemDTO> getFulfillItems() {
        return fulfillItems;
    }

    public int getWaitFulfillItemNum() {
        return waitFulfillItemNum;
    }
}
