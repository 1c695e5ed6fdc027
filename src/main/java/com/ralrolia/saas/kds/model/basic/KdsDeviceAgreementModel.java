/*
 * Agreement record for one device within a shop and brand. It holds expire and remind times, a
 * status flag, an env value and create and modify timestamps, and extends the sync base model.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;

@Data
public class KdsDeviceAgreementModel extends BaseSyncModel {

    private Long dataVersion;

    private String deviceId;

    private Date expireTime;

    private Date remindTime;

    private String shopId;

    private String brandId;

    private String env;

    private String statusFlag;

    private Date gmtCreate;

    private Date gmtModified;

}
