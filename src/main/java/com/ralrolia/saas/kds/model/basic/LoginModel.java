/*
 * Bundles login input: station, account id, worker, password, device id and request origin, plus
 * device and main-device agreement models.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The class extends only Object, so the generated toString adds only Object's own text before
 * these fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class LoginModel {

    /** 对应数据库中的---档口关联id */
    private KdsStationModel stationModel;

    /** 对应数据库中的-----手机号 */
    private String accountId;

    /** 对应数据库中的---商家账号表关联id */
    private WorkerModel workerModel;

    /** 密码 */
    private String password;

    /** 设备ID */
    private String deviceId;

    /** 请求来源信息 */
    private String requestOrigin;

    /** 跟主设备相关的设备协议 */
    private KdsDeviceAgreementModel deviceAgreementModel;

    /** 跟主设备相关的主设备协议 */
    private KdsDeviceAgreementModel mainDeviceAgreementModel;
}
