/*
 * Converts station-device bindings between their stored DO form and their Model form. Identity,
 * station, device, status and timestamp fields are copied directly, while extInfo is parsed from
 * JSON text into a Map<String, String> and written back as text. The list method applies the
 * single-object conversion to each element.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Found by Mappers.getMapper through the interface name plus the suffix Impl, so the class name
 * and package must match the interface.
 */
public class KdsStationDeviceCovertImpl implements KdsStationDeviceCovert {

    @Override
    public KdsStationDeviceModel covertStationDeviceDO2Model(KdsStationDeviceDO ksddo) {
        if ( ksddo == null ) {
            return null;
        }

        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();

        kdsStationDeviceModel.setDataId( ksddo.getDataId() );
        kdsStationDeviceModel.setId( ksddo.getId() );
        kdsStationDeviceModel.setBrandId( ksddo.getBrandId() );
        kdsStationDeviceModel.setShopId( ksddo.getShopId() );
        kdsStationDeviceModel.setStationId( ksddo.getStationId() );
        kdsStationDeviceModel.setDeviceId( ksddo.getDeviceId() );
        kdsStationDeviceModel.setStatusFlag( ksddo.getStatusFlag() );
        kdsStationDeviceModel.setGmtCreate( ksddo.getGmtCreate() );
        kdsStationDeviceModel.setGmtModified( ksddo.getGmtModified() );
        // The anonymous TypeReference keeps the Map<String, String> type for JsonUtil. Results for
        // null or malformed text come from that utility.
        kdsStationDeviceModel.setExtInfo( JsonUtil.parse4Map(ksddo.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()) );

        return kdsStationDeviceModel;
    }

    @Override
    public List<KdsStationDeviceModel> covertStationDeviceDO2Model(List<KdsStationDeviceDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Keeps the input's size and order. For example, [d1, null] gives [model(d1), null].
        List<KdsStationDeviceModel> list = new ArrayList<KdsStationDeviceModel>( sourceList.size() );
        for ( KdsStationDeviceDO kdsStationDeviceDO : sourceList ) {
            list.add( covertStationDeviceDO2Model( kdsStationDeviceDO ) );
        }

        return list;
    }

    @Override
    public KdsStationDeviceDO covertStationDeviceModel2DO(KdsStationDeviceModel source) {
        if ( source == null ) {
            return null;
        }

        // Reverse of covertStationDeviceDO2Model. A field added to both classes must be copied
        // here too, or it is dropped when the model is saved.
        KdsStationDeviceDO kdsStationDeviceDO = new KdsStationDeviceDO();

        kdsStationDeviceDO.setId( source.getId() );
        kdsStationDeviceDO.setDataId( source.getDataId() );
        kdsStationDeviceDO.setBrandId( source.getBrandId() );
        kdsStationDeviceDO.setShopId( source.getShopId() );
        kdsStationDeviceDO.setStationId( source.getStationId() );
        kdsStationDeviceDO.setDeviceId( source.getDeviceId() );
        kdsStationDeviceDO.setStatusFlag( source.getStatusFlag() );
        kdsStationDeviceDO.setGmtCreate( source.getGmtCreate() );
        kdsStationDeviceDO.setGmtModified( source.getGmtModified() );
        // Serialises extInfo to text, matching the map type that covertStationDeviceDO2Model
        // parses.
        kdsStationDeviceDO.setExtInfo( JsonUtil.toJSONString(source.getExtInfo()) );

        return kdsStationDeviceDO;
    }
}
