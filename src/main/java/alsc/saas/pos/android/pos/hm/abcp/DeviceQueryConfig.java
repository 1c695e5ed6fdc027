/*
 * Serializable query parameters for queryDeviceInfo, held as two public mutable fields with no
 * accessors.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import java.io.Serializable;

public class DeviceQueryConfig  implements Serializable {


    /**
     * 应用Id
     */
    public   String appId;

    /**
     * BPAAS执行方
     */
    public   String bpaasExecutor;
}
