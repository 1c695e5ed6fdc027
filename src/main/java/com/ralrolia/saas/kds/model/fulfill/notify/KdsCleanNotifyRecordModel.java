/*
 * Records one clean notify sent from a control device at a station, with its time and operator. It
 * holds two KdsStationModel values, one for the control side and one for the broadcast side, and
 * toString includes BaseModel's output.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsCleanNotifyRecordModel extends BaseModel {
    /**
     * 档口id
     */
    private Long stationId;
    /**
     * 控制端ID
     */
    private String deviceId;
    /**
     * 播报时间
     */
    private Date cleanTime;
    /**
     * 操作人
     */
    private String operatorId;
    /**
     * 用户认为操作人，非登录用户
     */
    private String operatorName;

    /**
     * 控制端档口
     */
    private KdsStationModel stationModel;

    /**
     * 播报端档口
     */
    private KdsStationModel deviceUnionStationModel;

}
