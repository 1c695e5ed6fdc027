package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

/**
 * 删除工位事件相关模型
 */
@Data
public class DeleteStationEventModel {
    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 用户信息
     */
    private UserInfo userInfo;
}
