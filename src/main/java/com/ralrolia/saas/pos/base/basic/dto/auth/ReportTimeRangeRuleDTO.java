/*
 * Serializable rule pairing a day limit with the current cloud server date for report time ranges.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ReportTimeRangeRuleDTO implements Serializable {
    /**
     * 限制天数
     */
    private Integer limit;
    /**
     * 当前云端时间
     */
    private Date cloudServerDate;
}
