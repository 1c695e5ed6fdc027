/*
 * Carries one asset mapping id for the third-party asset config query; Lombok's equals and
 * hashCode also compare the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 查询第三方资产映射的配置
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdMemberAssetsConfigRequest extends BaseRequest {
    private String assetMappingId;
}
