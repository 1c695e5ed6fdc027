/*
 * Identifies the shop, brand and device behind an RPC call, and is embedded in each RPC request
 * type here.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * compress is a primitive, so it reads false unless set.
 */
@EqualsAndHashCode
@Getter
@Setter
@ToString
public class SyncDataRpcContext {
    //商户ID
    private Long shopId;

    //品牌ID
    private Long brandId;

    //SaaS品牌ID
    private String saasBrandId;

    //SaaS门店ID
    private String saasShopId;

    //设备ID
    private String deviceId;

    //当前使用的代码版本
    private String appVersion;

    private String appType;

    //标记内容是否压缩
    private boolean compress;

}
