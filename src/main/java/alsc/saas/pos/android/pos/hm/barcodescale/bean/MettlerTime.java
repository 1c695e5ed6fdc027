package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A PLU time span (sell-by), its unit and whether it is printed on the label.
 */
@Data
public class MettlerTime implements Serializable, NoProGuard {
    private String value;
    private String unit;
    private boolean printable;
}
