package com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto;

import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * 待拉取的履约缓存
 */
@Data
public class FulfillCacheDTO {

    /**
     * 缓存id
     */
    private String id;

    /**
     * 操作类型
     */
    private String type;

    /**
     * 履约数据
     */
    private String data;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 订单id
     */
    private List<String> orderIds;

    /**
     * 订单号
     */
    private List<String> orderNos;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 操作时间
     */
    private String operateTime;

    /**
     * 操作人
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 请求来源
     */
    private String requestSource;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;
}
