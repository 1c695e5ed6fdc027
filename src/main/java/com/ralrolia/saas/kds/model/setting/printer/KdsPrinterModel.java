package com.ralrolia.saas.kds.model.setting.printer;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * Lombok's generated equals and hashCode cover only the fields declared here; inherited
 * BaseSyncModel state is not compared.
 */
@Data
public class KdsPrinterModel extends BaseSyncModel {
    private Long id;

    private String brandId;

    private String shopId;

    /**
     * Printer Name
     */
    private String printerName;

    /**
     * Printer Kind
     */
    private Integer printerKind;

    private Integer deviceType;

    /**
     * Printer Address
     */
    private String address;

    /**
     * Printer Port
     */
    private Integer port;

    /**
     * Paper Width
     */
    private Integer paperWidth;

    /**
     * Paper Height
     */
    private Integer paperHeight;

    /**
     * brand Id of this printer's device
     */
    private Integer deviceBrandId;

    /**
     * name of the brand of this printer's device
     */
    private String deviceBrandName;

    /**
     * version of printer
     */
    private Long version;

    private String statusFlag;

    /**
     * The generated getter hands back this same map, so a caller's changes alter the model.
     */
    private Map<String, String> extInfo;

    /**
     * Environment
     */
    private String env;

    private Date gmtCreate;

    private Date gmtModified;
}
