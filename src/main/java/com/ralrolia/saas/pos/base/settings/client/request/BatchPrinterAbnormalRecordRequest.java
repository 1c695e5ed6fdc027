/*
 * Request selecting abnormal records for a batch of printers within a date window, with all three
 * criteria stored as given and no validation.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchPrinterAbnormalRecordRequest extends BaseRequest {

    private List<String> printerIds;

    /**
     * The dates are plain strings, so their format, and whether startDate comes before endDate,
     * are left to whoever reads this request.
     */
    private String startDate;

    private String endDate;


    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<String> getPrinterIds() {
        return printerIds;
    }

    public void setPrinterIds(List<String> printerIds) {
        this.printerIds = printerIds;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
