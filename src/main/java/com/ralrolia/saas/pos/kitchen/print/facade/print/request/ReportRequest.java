/*
 * Carries an operator name and the data to print as one opaque string; the accessors only store
 * and return the two values, without parsing or checking the print data.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ReportRequest extends BaseRequest {
    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 打印数据
     */
    private String printData;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPrintData() {
        return printData;
    }

    public void setPrintData(String printData) {
        this.printData = printData;
    }
}
