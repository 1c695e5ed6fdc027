/*
 * Wraps a list of MettlerBarcodeVO entries. MettlerConvertUtils.getMettlerBarcodesConfig builds
 * one with four entries, ids 1 to 4.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.util.List;

public class MettlerBarcodesVo {

    private List<MettlerBarcodeVO> barcodes;

    /**
     * Stores the given list reference itself, not a copy.
     */
    public MettlerBarcodesVo(List<MettlerBarcodeVO> barcodes) {
        this.barcodes = barcodes;
    }

    public List<MettlerBarcodeVO> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<MettlerBarcodeVO> barcodes) {
        this.barcodes = barcodes;
    }
}
