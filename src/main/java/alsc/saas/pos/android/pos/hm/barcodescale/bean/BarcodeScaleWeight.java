/*
 * Scale settings: vendor, model name, address, and mode defaulting to 1.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

public class BarcodeScaleWeight {
    /** 厂商 */
    public int vendor;
    /** 型号 */
    public String name;
    /** ip地址 */
    public String address;
    /** 模式 */
    public int mode = 1;
}
