/*
 * Links one stall to one shop table by stallId and tableId, with status, extra info and
 * timestamps, and can also carry the stalls tied to that table.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Lombok-made equals, hashCode and toString follow stallList into stall models that list
 * tables back, so they finish only if that nesting has no loop.
 */
@Data
public class KdsStallTableModel extends BaseSyncModel {
    /**
     * 档口桌台关联主键
     */
    private Long id;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 桌台id
     */
    private String tableId;

    /**
     * 桌台名
     */
    private String tableName;

    /**
     * 状态
     */
    private String statusFlag;

    /**
     * 扩展信息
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
     * 关联档口列表
     */
    private List<KdsStallModel> stallList;

}
