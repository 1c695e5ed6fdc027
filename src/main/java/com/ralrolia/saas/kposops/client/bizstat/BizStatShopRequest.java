/*
 * Scopes the metric statistics request to one shop while keeping the inherited time range and key
 * filters.
 */
package com.ralrolia.saas.kposops.client.bizstat;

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
public class BizStatShopRequest extends BizStatRequest {
    /**
     * Whitespace-only ids fail too.
     */
    @NotBlank(message = "shopId不能为空")
    String shopId;
}
