/*
 * Holds one batch id with its list of notes.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

public class OrderBatchDTO {
    /**
     * 批次ID
     */
    private String batchId;
    /**
     * 整单备注
     */
    private List<String> batchNotes;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getBatchNotes.
     */
    public void setBatchNotes(List<String> batchNotes) {
        this.batchNotes = batchNotes;
    }

    /**
     * super.toString() is Object's here, so the output starts with the class name and hash code.
     */
    @Override
    public String toString() {
        return "OrderBatchDTO(super=" + super.toString() + ", batchId=" + this.getBatchId() + ", batchNotes=" + this.getBatchNotes() + ")";
    }

    public String getBatchId() {
        return this.batchId;
    }

    public List<String> getBatchNotes() {
        return this.batchNotes;
    }
}
