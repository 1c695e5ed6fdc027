/*
 * Carries a single third-party type string for the brand asset configuration query.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * @description 查询品牌资产配置的参数
 */
@Data
public class QueryBrandAssetConfigRequest extends BaseRequest {
    private String thirdType;
}
