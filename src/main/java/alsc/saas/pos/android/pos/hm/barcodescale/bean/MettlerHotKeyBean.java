package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One hot key: its kind ("PLU"), its 1-based position (page, row, key) and the value it calls up.
 */
@Data
@AllArgsConstructor
public class MettlerHotKeyBean implements Serializable, NoProGuard {
    private String type;
    private List<Integer> position;
    private String value;
}
