/*
 * Lombok data holder; nothing here computes sign, so it stays null until a caller sets it.
 */
package com.ralrolia.saas.pos.kds.device.inter.request;

import lombok.Data;

/**
 * 查询设备激活状态请求，sign 为参数 JSON 的 MD5
 */
@Data
public class QueryActiveStatusReq {

    private Integer deviceType;

    private String productModel;

    private String outDeviceId;

    private String sign;
}
