/*
 * Lombok bean extending BaseRequest with a data type and a last-modified timestamp; its generated
 * equals and hashCode also compare the inherited fields.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PosCartDataCheckRequest extends BaseRequest {

    /**
     * 缓存数据类型
     */
    private String dataType;

    /**
     * 更新时间
     */
    private Long lastModifyTime;

}
