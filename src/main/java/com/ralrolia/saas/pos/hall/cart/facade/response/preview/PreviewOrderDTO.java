/*
 * A preview order as sent in responses: guest, status, amount, operator and timestamps, with some
 * fields marked by @OpenField and others, such as deviceId and operatorId, left unmarked.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The amount is kept as a yuan string in totalFeeStr, while the item count is a BigDecimal and so
 * may hold fractional quantities; the modification time appears both as a string and as epoch
 * milliseconds.
 */
@Data
public class PreviewOrderDTO {

    /**
     * 订单号
     */
    @OpenField
    private String orderId;

    /**
     * 客人姓名
     */
    @OpenField
    private String name;

    /**
     * 客人手机号
     */
    @OpenField
    private String mobile;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 订单状态
     */
    @OpenField
    private String status;

    /**
     * 是否是模板标记
     */
    private String templateFlag;

    /**
     * 订单备注
     */
    @OpenField
    private String remarks;

    /**
     * 订单金额，元
     */
    @OpenField
    private String totalFeeStr;

    /**
     * 商品数量
     */
    private BigDecimal totalItemNum;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人名字
     */
    private String operatorName;

    /**
     * 操作来源
     */
    @OpenField
    private String operateSource;

    /**
     * 操作来源名称
     */
    private String operateSourceName;

    /**
     * 数据版本
     */
    @OpenField
    private Long dataVersion;

    /**
     * 创建时间
     */
    private String gmtCreate;

    /**
     * 最近一次更新时间
     */
    private String gmtModified;

    /**
     * 时间戳，也是最近一次更新时间
     */
    private Long gmtModifiedTimeMillis;
}
