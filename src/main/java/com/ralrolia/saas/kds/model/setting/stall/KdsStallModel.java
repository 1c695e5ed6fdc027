/*
 * Holds one shop stall's settings, namely its name, order sources, sort position, fulfilment and
 * merge flags, version and status, together with the dishes and tables tied to it, as a plain data
 * object on top of the sync base model.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok builds the accessors and builds equals, hashCode and toString from the fields declared
 * here only, not inherited ones. These methods walk stallTableList into table models that can list
 * stalls again, so they finish only while those links form no cycle.
 */
@Data
public class KdsStallModel extends BaseSyncModel {
    /**
     * 档口id
     */
    private Long id;

    /**
     * 品牌
     */
    private String brandId;

    /**
     * 集团
     */
    private String groupId;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 订单来源列表
     */
    private List<String> orderSourceList;

    /**
     * 点菜方式
     */
    private String netDishFlag;

    /**
     * 档口顺序
     */
    private Integer sort;

    /**
     * 出餐策略
     */
    private String fulfillStrategy;

    /**
     * 档口合菜标记
     */
    private String mergeDishFlag;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 档口状态
     */
    private String statusFlag;

    /**
     * 档口扩展信息
     */
    private Map<String,String> extInfo;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 菜品分档信息（小份，中份等）
     */
    private String dishDimension;

    /**
     * 档口菜品列表
     */
    private List<KdsStallDishModel> stallDishList;

    /**
     * 桌台过滤标记
     */
    private String tableFilterFlag;

    /**
     * 档口桌台列表
     */
    private List<KdsStallTableModel> stallTableList;

    /**
     * 出餐模式
     */
    private String workMode;
}
