/*
 * Carries a weigh barcode string for a cart request, plus two flags that both start at the Y code
 * of YesOrNoEnum. weighBarcode has no default and stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class AnalyzeWeighBarcodeRequest extends CartBaseRequest {

    private String weighBarcode;

    /**
     * Because both flags default to Y, a caller has to set them explicitly to send any other
     * value. The setters accept any string unchecked.
     */
    private String checkSwitchFlag = YesOrNoEnum.Y.getCode();
    private String checkModeMatchFlag = YesOrNoEnum.Y.getCode();

    public String getCheckSwitchFlag() {
        return checkSwitchFlag;
    }

    public void setCheckSwitchFlag(String checkSwitchFlag) {
        this.checkSwitchFlag = checkSwitchFlag;
    }

    public String getCheckModeMatchFlag() {
        return checkModeMatchFlag;
    }

    public void setCheckModeMatchFlag(String checkModeMatchFlag) {
        this.checkModeMatchFlag = checkModeMatchFlag;
    }

    public String getWeighBarcode() {
        return weighBarcode;
    }

    public void setWeighBarcode(String weighBarcode) {
        this.weighBarcode = weighBarcode;
    }
}
