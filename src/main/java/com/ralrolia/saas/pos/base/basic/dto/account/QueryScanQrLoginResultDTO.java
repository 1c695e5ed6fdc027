package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Query scan qr login result dto
 * @group Login::ScanQr
 */
@Setter
@ToString(callSuper = true)
public class QueryScanQrLoginResultDTO {
    /**
     * 扫码状态
     */
    @Getter
    private String codeStatus;

    /**
     * 扫码状态描述
     */
    @Getter
    private String codeStatusDesc;

    /**
     * 登录订单ID
     */
    @Getter
    private String loginOrderId;

    /**
     * 扫码token
     */
    @Getter
    private String scanQrToken;

    /**
     * 账号ID
     */
    @Getter
    private String accountId;

    /**
     * 设备ID
     */
    @Getter
    private String deviceId;
}
