package com.ralrolia.saas.pos.log.android;

/**
 * sun/sls 外部传入的设备信息
 */
public interface SlsMessageOuterParam {

    /**
     * 获取店铺 ID
     */
    String getKryShopId();

    /**
     * 获取品牌 ID
     */
    String getKryBrandId();

    /**
     * 获取 Trace Id
     */
    String getTraceId();
}
