package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A PLU price: amount, unit of measure (PCS or KGM) and whether it may be discounted or overridden.
 */
@Data
public class MettlerPrice implements Serializable, NoProGuard {
    private double value;
    private String uom;
    private boolean discount;
    private boolean override;
}
