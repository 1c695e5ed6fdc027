/*
 * Carries one payment mode's settings back to the client: its ids and names, pay type and value
 * rules, coupon and consultant settings, and flags for enabling, settlement display, point rewards
 * and the cash box. Each field gets a Lombok getter. Most setters are written by hand as plain
 * assignments, and version, couponActualRule and iconUrl get Lombok setters. No setter validates
 * or converts its input, so unset wrapper and list fields stay null. The deprecated fields sit
 * beside their replacements and are never synced with them.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CustomCouponDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.PaymentModePayTypeConsultantDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PaymentPropertyDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok builds toString from every field and, because callSuper is true, puts the superclass's
 * toString output first.
 */
@ToString(callSuper = true)
public class PaymentModeResp {
    /**
     * 支付方式id
     */
    @Getter
    private String paymentModeId;
    /**
     * ERP支付方式id
     */
    @Getter
    private String erpModeId;
    /**
     * 支付方式名称
     */
    @Getter
    private String name;
    /**
     * 支付方式名称简拼
     */
    @Getter
    private String pinyinShortName;
    /**
     * 支付方式第二名称
     */
    @Getter
    private String secondName;
    /**
     * 支付方式类型 ="RealPay" 实收 ="OtherPay" 其它收
     */
    @Getter
    private String payModeType;
    /**
     * 支持的支付场景列表
     */
    @Getter
    private List<String> paymentSceneList;
    /**
     * 支付方式 1=现金 3=信用卡 6=网络在线支付15=免单支付 17=会员权益券
     */
    @Getter
    private Integer payType;
    /**
     * 面值
     */
    @Getter
    private BigDecimal faceValue;
    /**
     * 实收数值
     * @deprecated use actualValue
     */
    @Getter
    @Deprecated
    private BigDecimal actualAmount;
    /**
     * 实收百分比
     * @deprecated use actualValue
     */
    @Getter
    @Deprecated
    private BigDecimal actualPercent;
    /**
     * 实收数值
     */
    @Getter
    private BigDecimal actualValue;
    /**
     * //赠送是否计算实收
     */
    @Getter
    private String gitAmountIncomeFlag;
    /**
     * 小费类型：是否计入次人
     */
    @Getter
    private Boolean openServiceFlag;
    /**
     * 排序
     */
    @Getter
    private Integer sort;
    /**
     * 是否启用
     */
    @Getter
    private Boolean enable;
    /**
     * 自定义属性
     * @deprecated use customCoupon
     */
    @Getter
    @Deprecated
    private List<PaymentPropertyDTO> otherProperty;
    /**
     * 是否用于结算
     */
    @Getter
    private Boolean show;

    /**
     * Replaces the deprecated otherProperty list, but setCustomCoupon does not touch that list, so
     * a response can carry either one, both or neither.
     */
    @Getter
    private CustomCouponDTO customCoupon;

    /**
     * 快捷支付转收银支付配置-快捷支付方式支持转扫码模式来决定
     */
    @Getter
    private List<PaymentModePayTypeConsultantDTO> payTypeConsultantList;

    /**
     * Lombok would generate setVersion, but a hand-written setVersion appears further down; Lombok
     * skips a setter whose name already exists, so the hand-written one is the one used.
     */
    @Getter
    @Setter
    /**
     * 最新版本
     */
    private Long version;

    /**
     * 支持的客户端渠道
     */
    @Getter
    private List<String> useClientChannel;

    /**
     * The only public field, so callers can read and write it directly as well as through the
     * Lombok accessors; as a Boolean it may be null.
     */
    @Getter
    @Setter
    public Boolean couponActualRule;

    /**
     * 开票配置
     */
    @Getter
    private String invoiceConfig;

    /**
     * The setter comes only from Lombok; there is no hand-written setIconUrl.
     */
    @Getter
    @Setter
    private String iconUrl;
    /**
     * Boxed Boolean, like openCashBox below: null means never set, which is distinct from false.
     */
    @Getter
    private Boolean memberPointReward;
    @Getter
    private Boolean openCashBox;

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyinShortName(String pinyinShortName) {
        this.pinyinShortName = pinyinShortName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getPaymentSceneList.
     */
    public void setPaymentSceneList(List<String> paymentSceneList) {
        this.paymentSceneList = paymentSceneList;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setFaceValue(BigDecimal faceValue) {
        this.faceValue = faceValue;
    }

    /**
     * Stores actualAmount alone; actualValue is neither read nor written here.
     */
    @Deprecated
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    @Deprecated
    public void setActualPercent(BigDecimal actualPercent) {
        this.actualPercent = actualPercent;
    }

    /**
     * Assigns actualValue only; the deprecated actualAmount and actualPercent keep whatever was
     * set before.
     */
    public void setActualValue(BigDecimal actualValue) {
        this.actualValue = actualValue;
    }

    public void setGitAmountIncomeFlag(String gitAmountIncomeFlag) {
        this.gitAmountIncomeFlag = gitAmountIncomeFlag;
    }

    public void setOpenServiceFlag(Boolean openServiceFlag) {
        this.openServiceFlag = openServiceFlag;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @Deprecated
    public void setOtherProperty(List<PaymentPropertyDTO> otherProperty) {
        this.otherProperty = otherProperty;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setCustomCoupon(CustomCouponDTO customCoupon) {
        this.customCoupon = customCoupon;
    }

    public void setPayTypeConsultantList(List<PaymentModePayTypeConsultantDTO> payTypeConsultantList) {
        this.payTypeConsultantList = payTypeConsultantList;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setUseClientChannel(List<String> useClientChannel) {
        this.useClientChannel = useClientChannel;
    }

    public void setInvoiceConfig(String invoiceConfig) {
        this.invoiceConfig = invoiceConfig;
    }

    public void setMemberPointReward(Boolean memberPointReward) {
        this.memberPointReward = memberPointReward;
    }

    public void setOpenCashBox(Boolean openCashBox) {
        this.openCashBox = openCashBox;
    }
}
