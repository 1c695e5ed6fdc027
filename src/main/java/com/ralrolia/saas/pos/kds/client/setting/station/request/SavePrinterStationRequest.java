/*
 * Holds the settings sent to savePrinterStation to save a printer station: its name, kitchen
 * receipt flags, printer choice, advanced print options and the ordering stalls it serves. Options
 * travel as String flags or codes rather than booleans or enums, so this class does not restrict
 * their values.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * No field has an initializer, so any setting the caller leaves unset stays null; the generated
 * toString also prints the inherited BaseRequest fields.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SavePrinterStationRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;

    /**
     * 厨房站点名称
     */
    private String stationName;


    //厨房小票

    /**
     * 制作单打印
     */
    private String makeFlag;

    /**
     * 条形码
     */
    private String barCodeFlag;

    //打印机设置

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

    //高级设置

    /**
     * 物料卡
     */
    private String materialFlag;


    /**
     * 物料卡条形码
     */
    private String materialBarCodeFlag;

    /**
     * 取餐小票
     */
    private String waitCallFlag;

    /**
     * 打印模式
     */
    private String printerStyle;

    /**
     * 退款按单打印
     */
    private String refundTicketFlag;

    /**
     * 出餐小票样式
     */
    private String fulfillTicketStyle;

    /**
     * 退款小票样式
     */
    private String refundTicketStyle;

    /**
     * 点餐站信息
     */
    private List<StationStallDTO> stallList;

    /**
     * 自助点餐系统套餐以主菜单显示，厨房打印套餐信息
     */
    private String comboShowFlag;

    /**
     * 热转冷标识符 R2C
     */
    private String heatFlag;

}
