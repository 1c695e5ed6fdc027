/*
 * Holds one station's printer settings: string flags and styles, the bound printer, and its stall
 * list. Four boolean readers derive a value from a style or flag code on first call, store it in
 * the matching nullable field, and return that stored value from then on. An explicitly set field
 * value overrides the derivation.
 */
package com.ralrolia.saas.kds.model.setting.station.printer;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 门店档口打印机设置
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PrinterStationModel extends BaseModel {
    /**
     * 门店档口ID
     */
    private Long stationId;

    /**
     * 门店档口名称
     */
    private String stationName;

    /**
     * 是否制作小票
     */
    private String makeFlag;

    /**
     * 条码小票是否打印标识
     */
    private String barCodeFlag;

    /**
     * 打印机来源
     */
    private String printerSource;

    /**
     * 打印机信息
     */
    private KdsPrinterModel printerModel;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 原料小票是否打印标识
     */
    private String materialFlag;

    /**
     * 原料小票条码是否打印标识
     */
    private String materialBarCodeFlag;

    /**
     * 叫号是否打印标识
     */
    private String waitCallFlag;

    /**
     * 打印机打印模式
     */
    private String printerStyle;

    /**
     * 履约小票打印模式
     */
    private String fulfillTicketStyle;

    /**
     * 退款单打印模式
     */
    private String refundTicketStyle;

    /**
     * 退款单打印标识
     */
    private String refundTicketFlag;

    /**
     * 档口列表
     */
    private List<StationStallModel> stallList;

    /**
     * 套餐小票商品明细是否显示：Y-显示
     */
    private String comboShowFlag;

    /**
     * 加热任务小票
     */
    private String heatFlag;


    /**
     * 原料按订单打印
     */
    private Boolean materialPrintByOrder;

    /**
     * 退款按订单打印
     */
    private Boolean refundPrintByOrder;

    /**
     * 履约按订单打印
     */
    private Boolean fulfillPrintByOrder;

    /**
     * Starts null, so the first isShowCombo() call derives it from comboShowFlag instead of
     * reporting a default.
     */
    private Boolean isShowCombo = null;

    /**
     * 未设置时按打印机打印模式推算并缓存
     */
    public boolean isMaterialPrintByOrder() {
        // A value already set, whether explicitly or by an earlier call, is kept; only null
        // triggers derivation.
        if (ObjectUtil.isNull(this.materialPrintByOrder)) {
            // Derives true only when printerStyle matches the ORDER code; any other style derives
            // false.
            this.materialPrintByOrder = StringUtil.equals(getPrinterStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        // The cached value is returned even if printerStyle changes later, until this field is set
        // back to null.
        return this.materialPrintByOrder;
    }

    /**
     * 未设置时按退款单打印模式推算并缓存
     */
    public boolean isRefundPrintByOrder() {
        if (ObjectUtil.isNull(this.refundPrintByOrder)) {
            // Uses refundTicketStyle, not printerStyle, so refund slips can follow a different
            // mode than material slips.
            this.refundPrintByOrder = StringUtil.equals(getRefundTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        return this.refundPrintByOrder;
    }

    /**
     * 未设置时按履约小票打印模式推算并缓存
     */
    public boolean isFulfillPrintByOrder() {
        if (ObjectUtil.isNull(this.fulfillPrintByOrder)) {
            // Uses fulfillTicketStyle, with the same ORDER-code comparison as the other two modes.
            this.fulfillPrintByOrder = StringUtil.equals(getFulfillTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        return this.fulfillPrintByOrder;
    }

    /**
     * 未设置时按套餐明细显示标识推算并缓存
     */
    public boolean isShowCombo() {
        if (ObjectUtil.isNull(this.isShowCombo)) {
            // Compares comboShowFlag against the Y code, so any other flag value hides combo
            // details.
            this.isShowCombo = StringUtil.equals(getComboShowFlag(), YesOrNoEnum.Y.getCode());
        }
        return this.isShowCombo;
    }
}
