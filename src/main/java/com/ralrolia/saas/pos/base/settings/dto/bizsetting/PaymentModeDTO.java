package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 收款方式新增、修改接口入参
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PaymentModeDTO extends BaseBizSettingDTO{

    /** 收款方式id */
    private String paymentModeId;

    /** 链业务id */
    private String chainBizId;

    /** 收款方式名称 */
    private String name;

    /** 收款方式类型  参考【收款方式类型】 */
    private String payModeType;

    /** 对接餐饮ERP标识 */
    private String erpModeId;

    /** 收款方式大类 */
    private Integer payGroupId;

    /** 实际价值 */
    private BigDecimal actualValue;

    /** 面值 */
    private BigDecimal faceValue;

    /** 是否计入商户应收 参考【是否计入商户应收】 */
    private String gitAmountIncomeFlag;

    /** 是否启用  0 禁用  1 启用 */
    private Integer enabledFlag;

    /** 是否开启收银员服务费 0 否  1 是 */
    private Integer openServiceFlag;

    /** 是否开启快捷支付   0 否  1 是 */
    private Integer openQuickPayFlag;

    /** 排序 */
    private Integer sort;

    /**
     * 收款场景,0:线上,1:线下主扫场景,2:线下被扫场景
     */
    private List<String> paymentSceneList;

    /**
     * 是否展示在结账单上, 0:否, 1:是
     */
    private Integer showFlag;

    /**
     * 支付方式子类型
     */
    private String subType;

    /**
     * 服务费
     * */
    private BigDecimal serviceCharge;

    /**
     * 菜品券菜品映射关系：
     *          BY_DISH-按单品、BY_CATEGORY-按类目
     * */
    private String dishMappingType;

    /**
     * 生效日期类型:
     *          EVER-永久有效, TEMP-时限有效
     * */
    private String effectiveDateType;

    /**
     * 生效时间规则：
     *          条件、普通
     * */
    private String effectiveTimeRule;

    /**
     * 使用条件：
     *          无使用门槛等
     * */
    private String benefitConditionType;

    /**
     * 使用条件值
     * */
    private BigDecimal benefitConditionValue;

    /**
     * 订单使用此菜品券的限制数量
     * */
    private Integer orderLimitNumber;

    /**
     * 同订单下是否允许同类型菜品券互斥：
     *          0：是
     *          1：否
     * */
    private String beShared;

    /**
     * 菜品券菜品类型
     *          SPECIFY-指定菜品、 CATEGORY-指定菜品分类
     * */
    private String dishType;

    /**
     * 映射菜品-单品
     * */
    private List<CustomCouponMappingDishDTO> mappingDishes;

    /**
     * 映射菜品-菜品类别
     * */
    private List<CustomCouponMappingDishCategoryDTO> mappingDishCategories;

    /**
     * 收款方式-PaymentModeOrderConsultant：收款方式与业务关联关系
     * */
    private List<PaymentModePayTypeConsultantDTO> payTypeConsultantList;


    /**
     * 乐观锁版本号
     */
    private Long version;

    /**
     * 适用渠道
     */
    private List<String> useClientChannel;

    /**
     * 扩展字段
     */
    private String ext;

    /**
     * 发票配置字段
     */
    private String invoiceConfig;

    /**
     *收款方式图标
     */
    private String iconUrl;

    /**
     * 会员积分赠送
     */
    private Integer memberPointReward;
}
