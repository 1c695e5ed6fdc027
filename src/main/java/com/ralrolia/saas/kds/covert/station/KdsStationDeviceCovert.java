package com.ralrolia.saas.kds.covert.station;

import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * 出餐屏设备对象转换类
 *
 */
public interface KdsStationDeviceCovert {

    /**
     * 单例对象
     */
    KdsStationDeviceCovert INSTANCE = Mappers.getMapper(KdsStationDeviceCovert.class);

    /**
     * 出餐屏设备DO对象转换成Model对象
     *
     * @param source 出餐屏设备DO对象
     * @return 出餐屏设备Model对象
     */
    KdsStationDeviceModel covertStationDeviceDO2Model(KdsStationDeviceDO source);


    /**
     * 出餐屏设备DO对象转换成Model对象
     *
     * @param sourceList 出餐屏设备DO对象列表
     * @return 出餐屏设备Model对象列表
     * @see #covertStationDeviceDO2Model(KdsStationDeviceDO)
     */
    List<KdsStationDeviceModel> covertStationDeviceDO2Model(List<KdsStationDeviceDO> sourceList);

    /**
     * 出餐屏设备Model对象转换成DO对象
     *
     * @param source 出餐屏设备Model对象
     * @return 出餐屏设备DO对象
     */
    KdsStationDeviceDO covertStationDeviceModel2DO(KdsStationDeviceModel source);

}
