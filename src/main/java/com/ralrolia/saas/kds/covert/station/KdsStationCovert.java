package com.ralrolia.saas.kds.covert.station;

import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * 档口对象转换类
 *
 */
public interface KdsStationCovert {

    /**
     * 单例对象
     */
    KdsStationCovert INSTANCE = Mappers.getMapper(KdsStationCovert.class);

    /**
     * 档口DO对象转换成Model对象
     *
     * @param source 档口DO对象
     * @return 档口Model对象
     */
    KdsStationModel covertKdsStationDO2Model(KdsStationDO source);

    /**
     * 档口DO对象转换成Model对象
     *
     * @param sourceList 档口DO对象列表
     * @return 档口Model对象列表
     * @see #covertKdsStationDO2Model(KdsStationDO)
     */
    List<KdsStationModel> covertKdsStationDO2Model(List<KdsStationDO> sourceList);

    /**
     * 档口菜品DO对象转换成Model对象
     *
     * @param source 档口菜品DO对象
     * @return 档口菜品Model对象
     */
    KdsStationDishModel covertKdsStationDishDO2Model(KdsStationDishDO source);


    /**
     * 档口Model对象转换成DO对象
     *
     * @param source 档口Model对象
     * @return 档口DO对象
     */
    KdsStationDO covertKdsStationModel2DO(KdsStationModel source);

    /**
     * 档口Model对象转换成DO对象
     *
     * @param sourceList 档口Model对象列表
     * @return 档口DO对象列表
     * @see #covertKdsStationModel2DO(KdsStationModel)
     */
    List<KdsStationDO> covertKdsStationModels2DOs(List<KdsStationModel> sourceList);

    /**
     * 出单档口DO对象转换成Model对象
     *
     * @param sourceList 出单档口DO对象列表
     * @return 出单档口Model对象列表
     * @see #covertPrinterStitionDO2Model(PrinterStationDO)
     */
    List<PrinterStationModel> covertPrinterStitionDO2Models(List<PrinterStationDO> sourceList);

    /**
     * 出单档口DO对象转换成Model对象
     *
     * @param source 出单档口DO对象
     * @return 出单档口Model对象
     */
    PrinterStationModel covertPrinterStitionDO2Model(PrinterStationDO source);

}
