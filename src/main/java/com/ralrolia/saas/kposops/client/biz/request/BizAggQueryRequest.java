/*
 * Adds a merchant sub-category filter and an order-source list to the inherited period-comparison
 * request fields.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class BizAggQueryRequest extends PeriodCompareRequest {

    /**
     * 商户小类
     */
    String businessFormat;

    /**
     * Carries no validation annotation, so null is accepted.
     */
    List<String> orderSource;

}
