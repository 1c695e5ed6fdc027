package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 保存看板站点
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SaveMonitorStationRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    /**
     * 站点名称
     */
    private String stationName;
    /**
     * 语音警告
     */
    private List<VoiceWarnDTO> voiceWarnList;
    /**
     * 点餐站信息
     */
    private List<StationStallDTO> stallList;
    /**
     * 自助点餐系统套餐以主菜单显示，厨房打印套餐信息
     */
    private String comboShowFlag;
}
