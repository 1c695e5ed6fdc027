/*
 * Extends the add/update printer request with network addresses, print options, change records and
 * an async-upload flag. Lombok generates a getter and a setter for every field.
 */
package com.ralrolia.pos.client.request;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Getter
@Setter
public class IOTAddUpdatePrinterRequest extends AddUpdatePrinterGenRequest {

    private String sn;
    private String gatewayAddress;
    private String netmaskAddress;
    private String intelligentPrinter;
    private Integer multicolour;
    private Boolean counterfeit;
    private String source;
    private Boolean labelReverse;
    private Boolean rePrint;
    private Boolean printImage;
    private Boolean statusDetection;
    private List<PrinterChangeRecordRequest> printerChangeRecordRequestList;
    /**
     * As a primitive it defaults to false, and Lombok names its getter isAsyncUpload.
     */
    private boolean asyncUpload;
    private Date gmtModified;
    private String intelligentPrinterMode;

    // is-style accessor alongside the generated getCounterfeit()
    public Boolean isCounterfeit() {
        // Returns the boxed field as is, so callers get null when it was never set.
        return counterfeit;
    }

}
