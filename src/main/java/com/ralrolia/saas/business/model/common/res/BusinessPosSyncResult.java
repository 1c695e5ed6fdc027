/*
 * Extends the shared result with two sync markers, a last maximum id and a last maximum update
 * time. It offers a factory for a successful result, which callers then fill with the markers.
 */
package com.ralrolia.saas.business.model.common.res;

import java.io.Serializable;

public class BusinessPosSyncResult extends BusinessResult implements Serializable {

    private String lastMaxId;

    /**
     * Primitive, so it reads 0 until set.
     */
    private long lastMaxUpdateTime;

    public String getLastMaxId() {
        return lastMaxId;
    }

    public void setLastMaxId(String lastMaxId) {
        this.lastMaxId = lastMaxId;
    }

    public long getLastMaxUpdateTime() {
        return lastMaxUpdateTime;
    }

    public void setLastMaxUpdateTime(long lastMaxUpdateTime) {
        this.lastMaxUpdateTime = lastMaxUpdateTime;
    }


    /**
     * Sets success to true and both code and message to "SUCCESS"; the markers stay null and 0 for
     * the caller to fill.
     */
    public static BusinessPosSyncResult success(){
        BusinessPosSyncResult businessPosSyncResult = new BusinessPosSyncResult();
        businessPosSyncResult.setSuccess(true);
        businessPosSyncResult.setCode("SUCCESS");
        businessPosSyncResult.setMsg("SUCCESS");
        return businessPosSyncResult;
    }


    /**
     * Prints only the two markers, not the inherited status fields.
     */
    @Override
    public String toString() {
        return "BusinessPosSyncResult{" +
                "lastMaxId='" + lastMaxId + '\'' +
                ", lastMaxUpdateTime=" + lastMaxUpdateTime +
                '}';
    }
}
