/*
 * Converts stall data by copying fields one at a time. Three fields change form: orderSources is a
 * JSON array string on the stall record and a List<String> on the model, extInfo is JSON text on
 * records and a String-to-String map on models, and the stall flow sort is text parsed with
 * Integer.parseInt. The DTO conversion keeps only id, name and sort. Each list method presizes its
 * result to the input and delegates to its single-object counterpart, so null inputs return null
 * and null elements become null entries.
 */
package com.ralrolia.saas.kds.covert.stall;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsStallCovertImpl implements KdsStallCovert {

    @Override
    public KdsStallModel covertKdsStallDO2Model(KdsStallDO ksdo) {
        // A null record yields null; the list method below keeps it as a null entry.
        if ( ksdo == null ) {
            return null;
        }

        KdsStallModel ksm = new KdsStallModel();

        ksm.setDataId( ksdo.getDataId() );
        ksm.setId( ksdo.getId() );
        ksm.setBrandId( ksdo.getBrandId() );
        ksm.setShopId( ksdo.getShopId() );
        ksm.setStallName( ksdo.getStallName() );
        ksm.setNetDishFlag( ksdo.getNetDishFlag() );
        ksm.setSort( ksdo.getSort() );
        ksm.setFulfillStrategy( ksdo.getFulfillStrategy() );
        ksm.setMergeDishFlag( ksdo.getMergeDishFlag() );
        ksm.setVersion( ksdo.getVersion() );
        ksm.setStatusFlag( ksdo.getStatusFlag() );
        ksm.setGmtCreate( ksdo.getGmtCreate() );
        ksm.setGmtModified( ksdo.getGmtModified() );
        ksm.setDishDimension( ksdo.getDishDimension() );
        ksm.setTableFilterFlag( ksdo.getTableFilterFlag() );
        ksm.setWorkMode( ksdo.getWorkMode() );
        // orderSources is stored as JSON array text; parseArray turns it into a list of String
        // values for the model.
        ksm.setOrderSourceList(JsonUtil.parseArray(ksdo.getOrderSources(), String.class));
        // The TypeReference subclass keeps the Map<String,String> generic type at runtime so the
        // stored extInfo JSON is parsed into that map type.
        ksm.setExtInfo(JsonUtil.parse4Map(ksdo.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));

        return ksm;
    }

    @Override
    public List<KdsStallModel> covertKdsStallDO2Model(List<KdsStallDO> list) {
        if ( list == null ) {
            return null;
        }

        // Output order and length match the input, and an empty input gives an empty list.
        List<KdsStallModel> list1 = new ArrayList<KdsStallModel>( list.size() );
        for ( KdsStallDO ksdo : list ) {
            list1.add( covertKdsStallDO2Model( ksdo ) );
        }

        return list1;
    }

    @Override
    public KdsStallDO covertKdsStallModel2DO(KdsStallModel model) {
        if ( model == null ) {
            return null;
        }

        KdsStallDO ksd = new KdsStallDO();

        ksd.setId( model.getId() );
        ksd.setDataId( model.getDataId() );
        ksd.setBrandId( model.getBrandId() );
        ksd.setShopId( model.getShopId() );
        ksd.setStallName( model.getStallName() );
        ksd.setNetDishFlag( model.getNetDishFlag() );
        // Field order differs from the read direction; each setter is independent, so the order
        // does not affect the result.
        ksd.setDishDimension( model.getDishDimension() );
        ksd.setTableFilterFlag( model.getTableFilterFlag() );
        ksd.setSort( model.getSort() );
        ksd.setFulfillStrategy( model.getFulfillStrategy() );
        ksd.setMergeDishFlag( model.getMergeDishFlag() );
        ksd.setVersion( model.getVersion() );
        ksd.setStatusFlag( model.getStatusFlag() );
        ksd.setGmtCreate( model.getGmtCreate() );
        ksd.setGmtModified( model.getGmtModified() );
        ksd.setWorkMode( model.getWorkMode() );
        // Serializing the list and the map back to JSON text is the reverse of the parsing in
        // covertKdsStallDO2Model.
        ksd.setOrderSources(JsonUtil.toJSONString(model.getOrderSourceList()));
        ksd.setExtInfo(JsonUtil.toJSONString(model.getExtInfo()));

        return ksd;
    }

    @Override
    public List<KdsStallDO> covertKdsStallModels2DOs(List<KdsStallModel> list) {
        if ( list == null ) {
            return null;
        }

        // Each model becomes one record at the same position; a null model becomes a null record.
        List<KdsStallDO> list1 = new ArrayList<KdsStallDO>( list.size() );
        for ( KdsStallModel ksm : list ) {
            list1.add( covertKdsStallModel2DO( ksm ) );
        }

        return list1;
    }

    @Override
    public KdsStallDishDO covertKdsStallDishModel2DO(KdsStallDishModel model) {
        if ( model == null ) {
            return null;
        }

        // Dish models carry no orderSources, so only extInfo needs JSON serialization here.
        KdsStallDishDO ksdd = new KdsStallDishDO();

        ksdd.setId( model.getId() );
        ksdd.setDataId( model.getDataId() );
        ksdd.setBrandId( model.getBrandId() );
        ksdd.setShopId( model.getShopId() );
        ksdd.setStallId( model.getStallId() );
        ksdd.setSpuId( model.getSpuId() );
        ksdd.setSpuName( model.getSpuName() );
        ksdd.setStatusFlag( model.getStatusFlag() );
        ksdd.setGmtCreate( model.getGmtCreate() );
        ksdd.setGmtModified( model.getGmtModified() );
        ksdd.setExtInfo(JsonUtil.toJSONString(model.getExtInfo()));

        return ksdd;
    }

    @Override
    public List<KdsStallDishDO> covertKdsStallDishModels2DOs(List<KdsStallDishModel> list) {
        if ( list == null ) {
            return null;
        }

        // Each dish model is serialized on its own, so every element's extInfo JSON is produced
        // separately.
        List<KdsStallDishDO> list1 = new ArrayList<KdsStallDishDO>( list.size() );
        for ( KdsStallDishModel ksdm : list ) {
            list1.add( covertKdsStallDishModel2DO( ksdm ) );
        }

        return list1;
    }

    @Override
    public KdsStallTableDO covertKdsStallTableModel2DO(KdsStallTableModel model) {
        if ( model == null ) {
            return null;
        }

        KdsStallTableDO kstd = new KdsStallTableDO();

        // Table fields copy straight across, with extInfo serialized to JSON as for stalls and
        // dishes.
        kstd.setId( model.getId() );
        kstd.setDataId( model.getDataId() );
        kstd.setBrandId( model.getBrandId() );
        kstd.setShopId( model.getShopId() );
        kstd.setStallId( model.getStallId() );
        kstd.setTableId( model.getTableId() );
        kstd.setTableName( model.getTableName() );
        kstd.setStatusFlag( model.getStatusFlag() );
        kstd.setGmtCreate( model.getGmtCreate() );
        kstd.setGmtModified( model.getGmtModified() );
        kstd.setExtInfo(JsonUtil.toJSONString(model.getExtInfo()));

        return kstd;
    }

    @Override
    public List<KdsStallTableDO> covertKdsStallTableModels2DOs(List<KdsStallTableModel> list) {
        if ( list == null ) {
            return null;
        }

        List<KdsStallTableDO> list1 = new ArrayList<KdsStallTableDO>( list.size() );
        for ( KdsStallTableModel kstm : list ) {
            list1.add( covertKdsStallTableModel2DO( kstm ) );
        }

        return list1;
    }

    @Override
    public KdsStallDishModel covertKdsStallDishDO2Model(KdsStallDishDO ksddo) {
        if ( ksddo == null ) {
            return null;
        }

        KdsStallDishModel ksdm = new KdsStallDishModel();

        ksdm.setDataId( ksddo.getDataId() );
        ksdm.setId( ksddo.getId() );
        ksdm.setBrandId( ksddo.getBrandId() );
        ksdm.setShopId( ksddo.getShopId() );
        ksdm.setStallId( ksddo.getStallId() );
        ksdm.setSpuId( ksddo.getSpuId() );
        ksdm.setSpuName( ksddo.getSpuName() );
        ksdm.setStatusFlag( ksddo.getStatusFlag() );
        ksdm.setGmtCreate( ksddo.getGmtCreate() );
        ksdm.setGmtModified( ksddo.getGmtModified() );
        // Dish extInfo is parsed into the same Map<String,String> form as the stall's.
        ksdm.setExtInfo(JsonUtil.parse4Map(ksddo.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));

        return ksdm;
    }

    @Override
    public List<KdsStallDishModel> covertKdsStallDishDO2Model(List<KdsStallDishDO> list) {
        if ( list == null ) {
            return null;
        }

        List<KdsStallDishModel> list1 = new ArrayList<KdsStallDishModel>( list.size() );
        for ( KdsStallDishDO ksddo : list ) {
            list1.add( covertKdsStallDishDO2Model( ksddo ) );
        }

        return list1;
    }

    @Override
    public StationStallDTO covertkdsStallModel2DTO(KdsStallModel model) {
        if ( model == null ) {
            return null;
        }

        StationStallDTO ssd = new StationStallDTO();

        // The DTO takes the model's id as its stallId; brand, shop, flags, version, timestamps and
        // extension data are left out.
        ssd.setStallId( model.getId() );
        ssd.setStallName( model.getStallName() );
        ssd.setSort( model.getSort() );

        return ssd;
    }

    @Override
    public List<StationStallDTO> covertkdsStallModel2DTO(List<KdsStallModel> list) {
        if ( list == null ) {
            return null;
        }

        // Each element's id becomes that DTO's stallId; null models become null DTOs.
        List<StationStallDTO> list1 = new ArrayList<StationStallDTO>( list.size() );
        for ( KdsStallModel ksm : list ) {
            list1.add( covertkdsStallModel2DTO( ksm ) );
        }

        return list1;
    }

    @Override
    public KdsStallFlowModel covertKdsStallFlowDO2Model(KdsStallFlowDO ksfdo) {
        if ( ksfdo == null ) {
            return null;
        }

        KdsStallFlowModel ksfm = new KdsStallFlowModel();

        // Only station, stall, name, net-dish flag and sort are carried into the flow model.
        ksfm.setStationId( ksfdo.getStationId() );
        ksfm.setStallId( ksfdo.getStallId() );
        ksfm.setStallName( ksfdo.getStallName() );
        ksfm.setNetDishFlag( ksfdo.getNetDishFlag() );
        // The record keeps sort as text: null leaves the model's sort unset, "3" becomes 3, and
        // text that is not a plain decimal integer, such as " 3" or "3a", makes Integer.parseInt
        // throw NumberFormatException.
        if ( ksfdo.getSort() != null ) {
            ksfm.setSort( Integer.parseInt( ksfdo.getSort() ) );
        }

        return ksfm;
    }

    @Override
    public List<KdsStallFlowModel> covertKdsStallFlowDO2Model(List<KdsStallFlowDO> list) {
        if ( list == null ) {
            return null;
        }

        // One unparsable sort in any element aborts the whole list with NumberFormatException; no
        // partial list is returned.
        List<KdsStallFlowModel> list1 = new ArrayList<KdsStallFlowModel>( list.size() );
        for ( KdsStallFlowDO ksfdo : list ) {
            list1.add( covertKdsStallFlowDO2Model( ksfdo ) );
        }

        return list1;
    }
}
