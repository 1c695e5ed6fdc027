package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One barcode format of the scale, by id (MettlerConvertUtils.getBarcodeId).
 */
@Data
@AllArgsConstructor
public class MettlerBarcodeVO implements Serializable, NoProGuard {
    private int id;
}
