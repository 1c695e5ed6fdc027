package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 烤制分组列表
 */
@Data
public class BBQGroupFulfillItemModel {
    /**
     * 分组key
     */
    private String groupKey;
    /**
     * 单品备注
     */
    private String remark;
    /**
     * 退款配料信息
     */
    private String refundAddSpice;
    /**
     * 附加属性
     */
    private String attachProp;
    /**
     * 附加属性
     */
    private String addSpice;
    /**
     * 汇单退出类型
     */
    private String joinItemType;
    /**
     * 汇单拆单展示item数组
     */
    private List<FulfillItemModel> joinItems;
    /**
     * 汇单item
     */
    private FulfillItemModel joinParentItem;
    /**
     * 统计数量
     */
    private StatisticsCountModel statisticsCount = new StatisticsCountModel();
    /**
     * 原料履约中任务列表
     */
    private List<FulfillItemModel> fulfillItems = ListUtil.list(false);
    /**
     * 正常任务数
     */
    private BigDecimal normalCount = BigDecimal.ZERO;
    /**
     * 预警任务数
     */
    private BigDecimal warnCount = BigDecimal.ZERO;
    /**
     * 紧急任务数
     */
    private BigDecimal urgentCount = BigDecimal.ZERO;

}
