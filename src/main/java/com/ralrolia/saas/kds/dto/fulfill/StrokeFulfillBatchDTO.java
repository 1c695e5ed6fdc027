/*
 * Holds one serving batch of an order as a plain bean: its ids, order time, note and the items
 * served in it. The setters store each value as given and the getters return it, with no checks.
 * StrokeFulfillOrderDTO holds a list of these batches, and each batch holds its own list of
 * StrokeFulfillItemDTO.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeFulfillBatchDTO {

    /**
     * 批次ID
     */
    private String batchNo;

    /**
     * 批次顺序号
     */
    private String batchSeqNo;

    /**
     * 批次下单时间
     */
    private Long batchOrderTime;

    /**
     * 出餐批次备注
     */
    private String batchNote;
    /**
     * 出餐项
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchNote(String batchNote) {
        this.batchNote = batchNote;
    }

    /**
     * batchOrderTime is a boxed Long, so it stays null until set, and unboxing it without a check
     * would throw.
     */
    public void setBatchOrderTime(Long batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public void setBatchSeqNo(String batchSeqNo) {
        this.batchSeqNo = batchSeqNo;
    }

    /**
     * Only the list reference is stored, so later changes the caller makes to that list show
     * through getStrokeFulfillItems.
     */
    public void setStrokeFulfillItems(List<StrokeFulfillItemDTO> strokeFulfillItems) {
        this.strokeFulfillItems = strokeFulfillItems;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchSeqNo() {
        return batchSeqNo;
    }

    public Long getBatchOrderTime() {
        return batchOrderTime;
    }

    public String getBatchNote() {
        return batchNote;
    }

    public List<StrokeFulfillItemDTO> getStrokeFulfillItems() {
        return strokeFulfillItems;
    }
}
