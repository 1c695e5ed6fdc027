/*
 * Progress report for a history finished-order sync task. It gives a completion flag, the business
 * date the task ends at, and the business date it is currently on. It also holds a progress rate
 * and the page number and page size used for paging. All date and rate values are kept as strings
 * and are not parsed here.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.sync;

public class SyncHistoryFinishOrderResponse {

    /**
     * 执行的同步任务是否跑完
     */
    private String finishFlag;

    /**
     * 同步任务跑到几号营业日
     */
    private String taskEndBusinessTime;

    /**
     * 开始分页编号
     */
    private int pageNum;

    /**
     * 每页尺寸
     */
    private int pageSize;

    /**
     * 同步任务执行到的当前营业日
     */
    private String taskCurrentBusinessTime;

    /**
     * 同步任务执行的进度
     */
    private String taskExecuteRate;

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public String getTaskEndBusinessTime() {
        return taskEndBusinessTime;
    }

    public void setTaskEndBusinessTime(String taskEndBusinessTime) {
        this.taskEndBusinessTime = taskEndBusinessTime;
    }

    /**
     * pageNum and pageSize are primitive ints, so an unset response reports 0 rather than null.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTaskCurrentBusinessTime() {
        return taskCurrentBusinessTime;
    }

    public void setTaskCurrentBusinessTime(String taskCurrentBusinessTime) {
        this.taskCurrentBusinessTime = taskCurrentBusinessTime;
    }

    public String getTaskExecuteRate() {
        return taskExecuteRate;
    }

    public void setTaskExecuteRate(String taskExecuteRate) {
        this.taskExecuteRate = taskExecuteRate;
    }

    /**
     * String fields are quoted and the two int paging fields are printed bare. The label at the
     * front of the output text is fixed, so it does not follow the class name.
     */
    @Override
    public String toString() {
        return "SyncHistoryOrderResponse{" +
            "finishFlag='" + finishFlag + '\'' +
            ", taskEndBusinessTime='" + taskEndBusinessTime + '\'' +
            ", pageNum=" + pageNum +
            ", pageSize=" + pageSize +
            ", taskCurrentBusinessTime='" + taskCurrentBusinessTime + '\'' +
            ", taskExecuteRate='" + taskExecuteRate + '\'' +
            '}';
    }
}
