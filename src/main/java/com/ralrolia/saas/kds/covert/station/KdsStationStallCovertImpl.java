/*
 * Copies station-stall fields one by one between KdsStationStallDO and KdsStationStallModel. The
 * one field that changes form is extInfo, which is JSON text on the database object and a
 * string-to-string map on the model. The list method reuses the single-object method for each
 * element. Every method returns null for a null argument.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 款台档口转换器
 */
public class KdsStationStallCovertImpl implements KdsStationStallCovert {
    /**
     * 数据库对象转换为model
     *
     * @param kssdo
     * @return
     */
    @Override
    public KdsStationStallModel covertKdsStationStallDO2Model(KdsStationStallDO kssdo) {
        if (kssdo == null) {
            return null;
        }
        KdsStationStallModel kdsStationStallModel = new KdsStationStallModel();
        kdsStationStallModel.setDataId(kssdo.getDataId());
        kdsStationStallModel.setId(kssdo.getId());
        kdsStationStallModel.setBrandId(kssdo.getBrandId());
        kdsStationStallModel.setShopId(kssdo.getShopId());
        kdsStationStallModel.setStationId(kssdo.getStationId());
        kdsStationStallModel.setStallId(kssdo.getStallId());
        kdsStationStallModel.setFulfillCapacity(kssdo.getFulfillCapacity());
        kdsStationStallModel.setStatusFlag(kssdo.getStatusFlag());
        kdsStationStallModel.setGmtCreate(kssdo.getGmtCreate());
        kdsStationStallModel.setGmtModified(kssdo.getGmtModified());
        // The anonymous TypeReference subclass keeps the generic type Map<String, String>, so the
        // JSON text in extInfo is parsed into a map with string keys and values rather than a raw
        // map.
        kdsStationStallModel.setExtInfo(JsonUtil.parse4Map(kssdo.getExtInfo(), new TypeReference<Map<String, String>>() {
        }.getType()));
        return kdsStationStallModel;
    }

    /**
     * 数据库对象批量转换为model
     *
     * @param list
     * @return
     */
    @Override
    public List<KdsStationStallModel> covertKdsStationStallDO2Model(List<KdsStationStallDO> list) {
        if (list == null) {
            return null;
        }
        // The result list is sized to the input and filled in the same order; a null element maps
        // to a null entry, and an empty input gives an empty list, not null.
        List<KdsStationStallModel> list1 = new ArrayList<KdsStationStallModel>(list.size());
        for (KdsStationStallDO kssdo : list) {
            list1.add(covertKdsStationStallDO2Model(kssdo));
        }
        return list1;
    }

    /**
     * model转数据库对象
     *
     * @param klm
     * @return
     */
    @Override
    public KdsStationStallDO covertKdsStationStallModel2DO(KdsStationStallModel klm) {
        if (klm == null) {
            return null;
        }
        KdsStationStallDO kdsStationStallDO = new KdsStationStallDO();
        kdsStationStallDO.setId(klm.getId());
        kdsStationStallDO.setDataId(klm.getDataId());
        kdsStationStallDO.setBrandId(klm.getBrandId());
        kdsStationStallDO.setShopId(klm.getShopId());
        kdsStationStallDO.setStationId(klm.getStationId());
        kdsStationStallDO.setStallId(klm.getStallId());
        kdsStationStallDO.setFulfillCapacity(klm.getFulfillCapacity());
        kdsStationStallDO.setStatusFlag(klm.getStatusFlag());
        kdsStationStallDO.setGmtCreate(klm.getGmtCreate());
        kdsStationStallDO.setGmtModified(klm.getGmtModified());
        // Inverse of the parsing in the DO-to-model method: the extInfo map is written back as
        // JSON text for storage.
        kdsStationStallDO.setExtInfo(JsonUtil.toJSONString(klm.getExtInfo()));
        return kdsStationStallDO;
    }
}
