/*
 * Lombok bean extending BaseRequest that carries one cart data record to store: its type and
 * optional id, raw string content, a version and flags for recovery, lifetime, compression and
 * deletion. Boxed flags stay null, not false, when unset.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PosCartDataSaveRequest extends BaseRequest {

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 业务自定义 数据id，与dataType组合保证唯一性（根据业务场景来，不一定需要）
     */
    private String dataId;

    /**
     * 保存内容，由用户直接提供，可以存储任何类型的字符串
     */
    private String dataContent;

    /**
     * 版本号
     */
    private Long versionNum;

    /**
     * 对于本地缓存是否一定需要恢复的内容
     */
    private Boolean mustRecover;

    /**
     * 生命周期
     */
    private Integer lifeDay;

    /**
     * 是否压缩存储
     */
    private Boolean compressed;

    /**
     * 是否删除
     */
    private Boolean deleted;
}
