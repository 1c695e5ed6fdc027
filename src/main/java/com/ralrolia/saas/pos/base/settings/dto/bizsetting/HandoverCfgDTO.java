/*
 * Carries shift handover and daily statement settings, such as the shift list, output mode, order
 * ownership and the guards that block handover or statement while orders are open. getDefault
 * returns a fresh instance with every field set except the forced statement modification time. Two
 * deprecated daily statement flags sit beside their Enable replacements and are still filled by
 * the default. Order ownership, settlement type and handover mode defaults come from enum codes,
 * and handover type from a string literal.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.common.enums.DailySettlementTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.HandoverModeTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.OrderBelongEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class HandoverCfgDTO extends BaseBizSettingDTO {
    /**
     * 是否开启交接班
     */
    private Boolean handoverSwitch;

    /**
     * 交接班开启状态-人员切换交接班
     */
    private String handoverType;

    /**
     * 输出模式
     */
    private String handoverMode;
    /**
     * 订单归属
     */
    private String orderBelong;
    /**
     * 交接班时，是否禁止用户执行交接班，存在未结单
     */
    private Boolean openOrderCannotHandoverSwitch;

    /**
     * 班次列表
     */
    private List<ShiftDTO> shiftList;

    /**
     * 执行日结时，是否禁止用户执行，存在未结单
     */
    @Deprecated
    private Boolean openOrderCannotDailyStatementSwitch;

    /**
     * 日结开关：已废弃该字段，相关逻辑已迁移到dailyStatementEnable
     */
    @Deprecated
    private Boolean dailyStatementSwitch;

    /**
     * 执行日結时，是否禁止用户执行，存在未结单
     * true: 打开
     * false： 关闭
     */
    private Boolean openOrderCannotDailyStatementEnable;

    /**
     * 日结开关
     * true: 打开
     * false： 关闭
     */
    private Boolean dailyStatementEnable;

    /**
     * 日结类型：按营业日或自然日
     */
    private String dailySettlementType;

    /**
     * 强制日结开关
     */
    private Boolean forceDailyStatementSwitch;

    /** 交接班限定日期数据 */
    private Boolean customHandoverDataSwitch;
    /** 日结限定日期数据*/
    private Boolean customDailyStatementDataSwitch;

    /**
     * 强制日结最近一次修改的时间
     */
    private Date forceDailyStatementSwitchGmtModified;

    /**
     * 交接班默认打印标记
     * */
    private Boolean handoverDefaultFlag;


    /**
     * Defaults: handover off, per-person handover, light output mode, claim-based order ownership,
     * business-day settlement, daily statement off through dailyStatementEnable, and forced
     * statement and open-order guards off.
     */
    public static HandoverCfgDTO getDefault() {
        HandoverCfgDTO handoverCfgDTO = new HandoverCfgDTO();
        handoverCfgDTO.setHandoverSwitch(false);
        handoverCfgDTO.setHandoverType("HANDOVER_BY_PERSON");
        handoverCfgDTO.setOrderBelong(OrderBelongEnum.CLAIM.getCode());
        // The deprecated switch still gets a value, true, set independently of
        // dailyStatementEnable further down.
        handoverCfgDTO.setDailyStatementSwitch(true);
        handoverCfgDTO.setOpenOrderCannotDailyStatementSwitch(false);
        handoverCfgDTO.setOpenOrderCannotHandoverSwitch(false);
        handoverCfgDTO.setOpenOrderCannotDailyStatementEnable(false);
        handoverCfgDTO.setDailyStatementEnable(false);
        // Collections.emptyList() is immutable, so code needing shifts must set a new list rather
        // than add to this one.
        handoverCfgDTO.setShiftList(Collections.emptyList());
        handoverCfgDTO.setForceDailyStatementSwitch(false);
        handoverCfgDTO.setCustomHandoverDataSwitch(true);
        handoverCfgDTO.setCustomDailyStatementDataSwitch(true);
        handoverCfgDTO.setDailySettlementType(DailySettlementTypeEnum.DAILY_SETTLEMENT_BY_BUSINESS_DAY.getCode());
        handoverCfgDTO.setHandoverMode(HandoverModeTypeEnum.LIGHT_HANDOVER.getCode());
        // forceDailyStatementSwitchGmtModified is not set here and stays null.
        handoverCfgDTO.setHandoverDefaultFlag(true);
        return handoverCfgDTO;
    }
}
