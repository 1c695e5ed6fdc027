/*
 * Carries a list of common-setting keys for one batch query, and Lombok's toString also prints the
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class QueryBatchPosCommonSettingRequest extends BaseRequest {
    private List<String> keys;
}
