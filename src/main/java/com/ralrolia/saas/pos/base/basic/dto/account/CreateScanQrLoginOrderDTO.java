package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Create scan qr login order dto
 * @group Login::ScanQr
 */
@Setter
@ToString(callSuper = true)
public class CreateScanQrLoginOrderDTO {
    /**
     * 二维码链接
     */
    @Getter
    private String qrLink;

    /**
     * 登录订单ID
     */
    @Getter
    private String loginOrderId;
}
