/*
 * Query request for pulling sync data. It carries the requested modules, a flag asking for
 * invalidated records, a trigger type, an expected maximum response size in bytes, and a
 * compatibility flag.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncDataModuleDto;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataQueryRequest extends BaseRequest {

    /**
     * 拉取结果分组要求
     */
    private List<SyncDataModuleDto> modules;
    /**
     * 是否反馈作废数据结果
     */
    private boolean includeInvalid;

    /**
     * 触发方式
     * @see com.ralrolia.saas.pos.base.settings.syncdata.SyncDataRequestTypes
     */
    private String triggerType;

    /**
     * 本次请求期望最大返回字节数
     */
    private Integer requestedSize;


    /**
     * A nullable Boolean with no default, unlike the primitive includeInvalid above, which reads
     * false when unset.
     */
    private Boolean compatAreaMenu;

}
