package com.ralrolia.saas.kds.covert.station;

import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * 后厨档口设置对象转换类
 */
public interface KdsKitchenStationCovert {

    /**
     * 单例对象
     */
    KdsKitchenStationCovert INSTANCE = Mappers.getMapper(KdsKitchenStationCovert.class);

    /**
     * 出餐屏档口配置DO对象转换成Model对象
     *
     * @param source 出餐屏档口配置DO对象
     * @return 出餐屏档口配置Model对象
     */
    KdsKitchenStationModel covertKdsKitchenStationDO2Model(KdsKitchenStationDO source);

    /**
     * 出餐屏档口配置DO对象转换成Model对象
     *
     * @param sourceList 出餐屏档口配置DO对象列表
     * @return 出餐屏档口配置Model对象列表
     * @see #covertKdsKitchenStationDO2Model(KdsKitchenStationDO)
     */
    List<KdsKitchenStationModel> covertKdsKitchenStationDO2Model(List<KdsKitchenStationDO> sourceList);

    /**
     * 出餐屏档口配置Model对象转换成DO对象
     *
     * @param source 出餐屏档口配置Model对象
     * @return 出餐屏档口配置DO对象
     */
    KdsKitchenStationDO covertKdsKitchenStationModel2DO(KdsKitchenStationModel source);

    /**
     * 叫号屏配置DO对象转换成Model对象
     *
     * @param source 叫号屏配置DO对象
     * @return 叫号屏配置Model对象
     */
    KdsMonitorStationModel covertKdsMonitorStationDO2Model(KdsMonitorStationDO source);

    /**
     * 叫号屏配置DO对象转换成Model对象
     *
     * @param sourceList 叫号屏配置DO对象列表
     * @return 叫号屏配置Model对象列表
     * @see #covertKdsMonitorStationDO2Model(KdsMonitorStationDO)
     */
    List<KdsMonitorStationModel> covertKdsMonitorStationDO2Models(List<KdsMonitorStationDO> sourceList);

    /**
     * 叫号屏配置Model对象转换成DO对象
     *
     * @param source 叫号屏配置Model对象
     * @return 叫号屏配置DO对象
     */
    KdsMonitorStationDO covertKdsMonitorStationModel2DO(KdsMonitorStationModel source);

    /**
     * 叫号屏配置Model对象转换成DO对象
     *
     * @param sourceList 叫号屏配置Model对象列表
     * @return 叫号屏配置DO对象列表
     * @see #covertKdsMonitorStationModel2DO(KdsMonitorStationModel)
     */
    List<KdsMonitorStationDO> covertKdsMonitorStationModels2DOs(List<KdsMonitorStationModel> sourceList);

    /**
     * 厨打配置DO对象转换成Model对象
     *
     * @param source 厨打配置DO对象
     * @return 厨打配置Model对象
     */
    KdsPrinterStationModel covertKdsPrinterStationDO2Model(KdsPrinterStationDO source);

    /**
     * 厨打配置DO对象转换成Model对象
     *
     * @param sourceList 厨打配置DO对象列表
     * @return 厨打配置Model对象列表
     * @see #covertKdsPrinterStationDO2Model(KdsPrinterStationDO)
     */
    List<KdsPrinterStationModel> covertKdsPrinterStationDO2Models(List<KdsPrinterStationDO> sourceList);

    /**
     * 厨打配置Model对象转换成DO对象
     *
     * @param source 厨打配置Model对象
     * @return 厨打配置DO对象
     */
    KdsPrinterStationDO covertKdsPrinterStationModel2DO(KdsPrinterStationModel source);
}
