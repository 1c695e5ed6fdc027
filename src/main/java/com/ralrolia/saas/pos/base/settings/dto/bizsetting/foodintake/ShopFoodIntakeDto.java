package com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.BaseSyncDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 门店取餐项目
 */
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ShopFoodIntakeDto extends BaseSyncDto {

    /**
     * 项目标
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 关联的出票口
     */
    private List<ShopFoodIntakeRelatedTicketOutletDto> relatedTicketOutletList;

    /**
     * 关联的设备
     */
    private List<ShopFoodIntakeRelatedDeviceDto> relatedDeviceList;

    /**
     * 扩展信息
     */
    private String extInfo;
}
