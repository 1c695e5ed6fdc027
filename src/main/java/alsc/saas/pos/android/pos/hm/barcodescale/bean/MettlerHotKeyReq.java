/*
 * Serializable holder for a hot-key page layout and its key list.
 * MettlerConvertUtils.getHotKeyData fills both, with a page built from 10 and 7 and 140 keys.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;
import java.util.List;

public class MettlerHotKeyReq implements Serializable, NoProGuard {

    private MettlerHotKeyPage page;

    private List<MettlerHotKeyBean> keys;

    public MettlerHotKeyPage getPage() {
        return page;
    }

    public void setPage(MettlerHotKeyPage page) {
        this.page = page;
    }

    public List<MettlerHotKeyBean> getKeys() {
        return keys;
    }

    public void setKeys(List<MettlerHotKeyBean> keys) {
        this.keys = keys;
    }
}
