/*
 * Request data naming a station, group type, user and device, extending BaseModel with
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import lombok.Data;

@Data
public class PrintUnMakeItemModel extends BaseModel {

    private Long stationId;

    private String groupType;

    private UserInfo userInfo;

    private String deviceId;

}
