/*
 * Contract with a single method that reports the local database fix status, wrapped in a common
 * business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.FixDbStatusDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SqliteDbFixClient {
    /**
     * 获取本地数据库文件升级状态
     */
    CommonBizResult<FixDbStatusDTO> queryFixDbStatus(BaseRequest request);
}
