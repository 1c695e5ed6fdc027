/*
 * Lombok bean extending BaseRequest that asks for one page of cached cart data of a type changed
 * after a timestamp; all fields are boxed and stay null until set, and equality includes
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PosCartDataPageQueryRequest extends BaseRequest {

    /**
     * 缓存数据类型
     */
    private String dataType;

    /**
     * 分页偏移量
     */
    private Integer pageNo;

    /**
     * 页面记录数
     */
    private Integer pageSize;

    /**
     * 查询最小更新时间之后的数据
     */
    private Long lastModifyTime;
}
