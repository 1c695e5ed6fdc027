/*
 * Declares the MapStruct mapper for station-stall records: one database object to a model, a list
 * of them to a list of models, and a model back to a database object. Callers use the shared
 * INSTANCE constant rather than building the mapper themselves.
 */
package com.ralrolia.saas.kds.covert.station;

import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 款台档口转换器
 */
@Mapper
public interface KdsStationStallCovert {

    public final static KdsStationStallCovert INSTANCE = Mappers.getMapper(KdsStationStallCovert.class);

    /**
     * 数据库对象转换为model
     *
     * @param kssdo
     * @return
     */
    public KdsStationStallModel covertKdsStationStallDO2Model(KdsStationStallDO kssdo);

    /**
     * 数据库对象批量转换为model
     *
     * @param list
     * @return
     */
    public List<KdsStationStallModel> covertKdsStationStallDO2Model(List<KdsStationStallDO> list);

    /**
     * model转数据库对象
     *
     * @param klm
     * @return
     */
    public KdsStationStallDO covertKdsStationStallModel2DO(KdsStationStallModel klm);
}
