/*
 * Input for a business-day calculation made of a point in time and a format string, with Lombok
 * supplying accessors and equality that includes base-class fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 * Unlike equals, the generated toString leaves out base-class fields.
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class BusinessDayCalcRequest extends BaseRequest {

    private Date date;
    private String businessDayFormat;

    /**
     * This explicit setter takes the place of Lombok's generated one and does the same plain
     * assignment.
     */
    public void setBusinessDayFormat(String businessDayFormat) {
        this.businessDayFormat = businessDayFormat;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
