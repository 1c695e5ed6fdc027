package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Hot-key page layout: keys per row, then rows per page.
 */
@Data
@AllArgsConstructor
public class MettlerHotKeyPage implements Serializable, NoProGuard {
    private int columns;
    private int rows;
}
