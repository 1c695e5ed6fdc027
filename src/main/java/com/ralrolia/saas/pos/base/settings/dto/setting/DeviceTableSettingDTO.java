/*
 * Pairs a deviceType string with that device's list of table info settings; Lombok @Data supplies
 * accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 不同端维度的表信息配置
 *
 */

@Data
@ToString
public class DeviceTableSettingDTO {

    private String deviceType;

    private List<TableInfoSettingDTO> tableInfoSettingList;

}
