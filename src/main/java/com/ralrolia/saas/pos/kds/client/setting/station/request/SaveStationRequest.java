/*
 * Carries the full kitchen station configuration sent to saveKitchenStation: name, view and
 * voice-warning lists, call-number settings, pass-code printing, the main printer, label printing
 * and the ordering stalls it serves. Most options are String flags or codes rather than booleans
 * or enums, and nothing here validates them.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Two printers can be named separately: printerId and printerName for the main printer, and
 * labelPrinterId and labelPrinterName for labels, each with its own timing field. Every field is a
 * reference type without an initializer, so anything not set stays null. The generated toString
 * includes the BaseRequest fields.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SaveStationRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    /**
     * 站点名称
     */
    private String stationName;

    /**
     * 视图设置
     */
    private List<StationViewDTO> viewList;

    /**
     * 语音警告
     */
    private List<VoiceWarnDTO> voiceWarnList;

    /**
     * 叫号设置
     */
    private CallSettingDTO callSetting;

    /**
     * 出餐码
     */
    private String printPassFlag;

    /**
     * 出餐码样式
     */
    private String passTicketStyle;

    /**
     * 打印模式
     */
    private String printMode;

    /**
     * 打印机来源
     */
    private String printerSource;

    /**
     * 打印机id；根据source取值不同
     */
    private String printerId;

    /**
     * 打印机名称；根据source取值不同
     */
    private String printerName;

    /**
     * 自助点餐系统套餐以主菜单显示，厨房打印套餐信息
     */
    private String comboShowFlag;

    /**
     * 出餐码打印-打印时机
     */
    private String printOpportunity;

    /**
     * 出餐码打印-打印取餐码
     */
    private String printFulfillCodeFlag;

    /**
     * 标签打印
     */
    private String labelPrintFlag;

    /**
     * 标签打印机id
     */
    private String labelPrinterId;

    /**
     * 标签打印机名称
     */
    private String labelPrinterName;

    /**
     * 标签打印-时机
     */
    private String labelPrintOpportunity;

    /**
     * 标签打印-是否合并打印
     */
    private String labelMergeDishFlag;

    /**
     * 点餐站信息
     */
    private List<StationStallDTO> stallList;
}
