/*
 * Print station settings synced to a device, keyed by stationId: string flags and ticket styles
 * that choose which tickets and codes the station prints.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印机档口
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncPrinterStationDTO extends SyncBaseDTO {
    private Long stationId;
    private String makeFlag;
    private String barCodeFlag;
    private String materialFlag;
    private String materialBarCodeFlag;
    private String refundTicketFlag;
    private String fulfillTicketStyle;
    private String refundTicketStyle;
    private String waitCallFlag;
    private String printerStyle;
    private String heatFlag;
}
