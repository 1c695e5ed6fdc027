/*
 * Result of a device query, delivered through IDeviceQueryCallback, with two public fields.
 */
package alsc.saas.pos.android.pos.hm.abcp;

public class DeviceQueryEntity {

    public String smileVersion;
    public String sn;

}
