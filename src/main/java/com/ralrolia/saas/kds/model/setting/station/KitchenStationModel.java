/*
 * Data holder for one kitchen station screen's settings: its views, voice warnings, call setting,
 * stall list, ticket printing and label printing. Lombok's @Data generates all accessors, so these
 * fields carry no logic of their own.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * 档口屏模型
 *
 */
@Data
public class KitchenStationModel extends BaseModel {

    /**
     * 档口屏id
     */
    private Long stationId;

    /**
     * 档口屏名称
     */
    private String stationName;

    /**
     * 展示信息列表
     */
    private List<StationViewModel> viewList;

    /**
     * 语音警告信息
     */
    private List<VoiceWarnModel> voiceWarnList;

    /**
     * 拍档设置
     */
    private CallSettingModel callSetting;

    /**
     * These print settings are plain strings. The class sets no allowed values or defaults, so
     * each stays null until a caller assigns it.
     */
    private String printPassFlag;

    private String printMode;

    private String passTicketStyle;

    private String printerSource;

    private String printerId;

    private String printerName;

    private String comboShowFlag;

    private String printOpportunity;

    private String printFulfillCodeFlag;

    /**
     * 档口信息
     */
    private List<StationStallModel> stallList;

    /**
     * 打印标签设置
     */
    private String labelPrintFlag;

    /**
     * The label printer id and name are separate fields, and nothing here keeps them in step.
     */
    private String labelPrinterId;

    private String labelPrinterName;

    private String labelPrintOpportunity;

    private String labelMergeDishFlag;
}
