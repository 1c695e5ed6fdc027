package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * Lombok request listing the group codes to query; the list is stored as given and may be null.
 */
@Data
public class QueryTopQuickNavSettingRequest extends BaseRequest {
    /**
     * 分组标识
     */
    private List<String> groupCodeList;
}
