/*
 * Shared fields for order operations: brand and shop ids, target and monitor device id lists,
 * operator, open time as a String and operate time as a Date, an ignore flag, and a barrage list
 * that starts from ListUtil.list(false) rather than null.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * For the boolean isIgnore, Lombok names the accessors isIgnore() and setIgnore(boolean), so
 * bean-based JSON sees a property called ignore.
 */
@Data
public class OrderOperateBaseModel {

    /**
     * 商户id
     */
    private String brandId;
    /**
     * 门店id
     */
    private String shopId;

    /**
     * 出品设备id
     */
    private List<String> deviceIds;

    /**
     * 监控设备id
     */
    private List<String> monitorDeviceIds;

    /**
     * 操作人信息
     */
    private UserInfo userInfo;
    /**
     * 开台时间
     */
    private String orderOpenTime;
    /**
     * 操作时间
     */
    private Date operateTime;
    /**
     * 是否忽略
     */
    private boolean isIgnore;

    /**
     * 弹幕信息列表
     */
    private List<KdsBarrageModel> barrageModels = ListUtil.list(false);
}
