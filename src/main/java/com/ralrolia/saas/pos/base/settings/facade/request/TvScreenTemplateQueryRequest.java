/*
 * Query request for TV screen templates, narrowed by business type, device operating system and
 * display orientation.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the inherited base request
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TvScreenTemplateQueryRequest extends BaseRequest {

    /**
     * 业务类型，餐饮，生鲜，服装
     */
    private String bizType;

    /**
     * 设备运行系统android，web,H5CEF
     */
    private String deviceType;

    /**
     * 显示方向 (1 横向 0 纵向)
     */
    private Integer orientation;

}
