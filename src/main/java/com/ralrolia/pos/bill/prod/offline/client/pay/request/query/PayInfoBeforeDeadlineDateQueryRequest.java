/*
 * Carries a single deadline date for querying payment information recorded before that date. The
 * date is held as a plain string and its format is not checked here.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayInfoBeforeDeadlineDateQueryRequest extends BaseRequest {
    /**
     * 截止日期
     */
    private String deadlineDate;

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }
}
