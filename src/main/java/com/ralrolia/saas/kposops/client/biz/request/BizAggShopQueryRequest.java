/*
 * Narrows the aggregated business query to one shop, reusing every inherited filter and period
 * field.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class BizAggShopQueryRequest extends BizAggQueryRequest {

    /**
     * Bean Validation rejects null, empty or whitespace-only values.
     */
    @NotBlank(message = "shopId不能为空")
    String shopId;

}
