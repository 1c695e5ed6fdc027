/*
 * Reports the progress of one upload step: the step name, whether uploading has finished, how many
 * entries failed and which numbers were not fully uploaded.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.statistics;

import java.util.List;

public class UploadStatisticsResponse {
    /**
     * 当前上传步骤名称
     */
    private String item;
    /**
     * 是否上传完毕
     */
    private boolean uploadFinish = true;
    /**
     * 上传失败条目的数量
     */
    private int unUploadCount;
    /**
     * 未完全上传的单号
     */
    private List<String> unUploadNos;

    public int getUnUploadCount() {
        return unUploadCount;
    }

    public void setUnUploadCount(int unUploadCount) {
        this.unUploadCount = unUploadCount;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isUploadFinish() {
        return uploadFinish;
    }

    public void setUploadFinish(boolean uploadFinish) {
        this.uploadFinish = uploadFinish;
    }

    public List<String> getUnUploadNos() {
        return unUploadNos;
    }

    public void setUnUploadNos(List<String> unUploadNos) {
        this.unUploadNos = unUploadNos;
    }

    @Override
    public String toString() {
        // Hand-written field list. A list that was never set prints as null rather than as an
        // empty list.
        return "UploadStatisticsResponse{" +
                "item='" + item + '\'' +
                ", uploadFinish=" + uploadFinish +
                ", unUploadCount=" + unUploadCount +
                ", unUploadNos=" + unUploadNos +
                '}';
    }
}
