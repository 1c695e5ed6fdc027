/*
 * Describes one printer as a synced row: its name, kind, device type, network address and port,
 * and paper size.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印机信息
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncPrinterDTO extends SyncBaseDTO {
    private String printerName;
    private Integer printerKind;
    private Integer deviceType;
    private String address;
    private Integer port;
    private Integer paperWidth;
    private Integer paperHeight;
    /**
     * The brand is kept both as a numeric id and as a display name.
     */
    private Integer deviceBrandId;
    private String deviceBrandName;

}
