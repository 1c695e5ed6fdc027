/*
 * Holds one station's printer settings as plain fields; Lombok @Data generates the accessors,
 * equals, hashCode and toString, and the rest of the behaviour comes from BaseSyncModel.
 */
package com.ralrolia.saas.kds.model.setting.station.printer;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 打印机门店设置实体类
 */
@Data
public class KdsPrinterStationModel extends BaseSyncModel {

    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    /**
     * Each flag and style field below is a plain String, so nothing here checks which values are
     * accepted.
     */
    private String makeFlag;
    private String barCodeFlag;
    private String materialFlag;
    private String materialBarCodeFlag;
    private String waitCallFlag;
    private String refundTicketFlag;
    private String printerStyle;
    private String fulfillTicketStyle;
    private String refundTicketStyle;
    private String statusFlag;
    private String heatFlag;
    /**
     * Extra string key-value data; it stays null until set, because nothing here initialises it.
     */
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;

}
