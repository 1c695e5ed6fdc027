/*
 * Serializable wrapper holding a MettlerPluVO list in field data, set only by the constructor.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;
import java.util.List;

public class MettlerPluEt implements Serializable, NoProGuard {
    List<MettlerPluVO> data;

    public MettlerPluEt(List<MettlerPluVO> pluVOS) {
        this.data = pluVOS;
    }
}
