/*
 * Converts three kinds of station settings between their stored DO form and their Model form: the
 * kitchen station itself, the monitor station and the printer station. Each single-object method
 * copies scalar fields one to one. Structured fields are bridged through JsonUtil: JSON text is
 * parsed into lists, objects or a string map on the way to a Model, and serialised back to text on
 * the way to a DO. Each list method hands every element to its single-object counterpart, so the
 * two always map the same way. The class holds no fields, so calls share no state.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationViewModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The interface's INSTANCE comes from Mappers.getMapper, which finds the implementation by the
 * interface name plus the suffix Impl in the same package and creates it with a no-argument
 * constructor. Renaming or moving this class, or adding a constructor that takes arguments, stops
 * INSTANCE from resolving.
 */
public class KdsKitchenStationCovertImpl implements KdsKitchenStationCovert{

    @Override
    public KdsKitchenStationModel covertKdsKitchenStationDO2Model(KdsKitchenStationDO kksdo) {
        // A null DO gives a null model rather than an empty one, so callers must check the result
        // before using it.
        if ( kksdo == null ) {
            return null;
        }

        KdsKitchenStationModel kdsKitchenStationModel = new KdsKitchenStationModel();

        kdsKitchenStationModel.setDataId( kksdo.getDataId() );
        kdsKitchenStationModel.setId( kksdo.getId() );
        kdsKitchenStationModel.setBrandId( kksdo.getBrandId() );
        kdsKitchenStationModel.setShopId( kksdo.getShopId() );
        kdsKitchenStationModel.setStationId( kksdo.getStationId() );
        kdsKitchenStationModel.setPrintPassFlag( kksdo.getPrintPassFlag() );
        kdsKitchenStationModel.setPrintMode( kksdo.getPrintMode() );
        kdsKitchenStationModel.setPassTicketStyle( kksdo.getPassTicketStyle() );
        kdsKitchenStationModel.setPrintOpportunity( kksdo.getPrintOpportunity() );
        kdsKitchenStationModel.setPrintFulfillCodeFlag( kksdo.getPrintFulfillCodeFlag() );
        kdsKitchenStationModel.setLabelPrintFlag( kksdo.getLabelPrintFlag() );
        kdsKitchenStationModel.setLabelPrinterId( kksdo.getLabelPrinterId() );
        kdsKitchenStationModel.setLabelPrinterName( kksdo.getLabelPrinterName() );
        kdsKitchenStationModel.setLabelPrintOpportunity( kksdo.getLabelPrintOpportunity() );
        kdsKitchenStationModel.setLabelMergeDishFlag( kksdo.getLabelMergeDishFlag() );
        kdsKitchenStationModel.setStatusFlag( kksdo.getStatusFlag() );
        kdsKitchenStationModel.setGmtCreate( kksdo.getGmtCreate() );
        kdsKitchenStationModel.setGmtModified( kksdo.getGmtModified() );
        // Three text columns become structured values here. stationView becomes viewList of
        // StationViewModel, callSetting becomes a single CallSettingModel, and voiceWarn becomes
        // voiceWarnList of VoiceWarnModel. The DO and Model names differ for the first and third,
        // so a rename on either side must be matched here and in covertKdsKitchenStationModel2DO.
        kdsKitchenStationModel.setViewList( JsonUtil.parseArray(kksdo.getStationView(), StationViewModel.class) );
        kdsKitchenStationModel.setCallSetting( JsonUtil.parseObject(kksdo.getCallSetting(), CallSettingModel.class) );
        kdsKitchenStationModel.setVoiceWarnList( JsonUtil.parseArray(kksdo.getVoiceWarn(), VoiceWarnModel.class) );
        // The anonymous TypeReference subclass records the full generic type Map<String, String>,
        // which Map.class alone cannot express, and getType() passes that type to JsonUtil. What
        // comes back for null or malformed text is decided by JsonUtil.
        kdsKitchenStationModel.setExtInfo( JsonUtil.parse4Map(kksdo.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()) );

        return kdsKitchenStationModel;
    }

    @Override
    public List<KdsKitchenStationModel> covertKdsKitchenStationDO2Model(List<KdsKitchenStationDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // The result has the same size and order as the input, and a null element maps to null in
        // the same slot. For example, [a, null, b] gives [model(a), null, model(b)]. Sizing the
        // ArrayList to sourceList.size() avoids regrowing it while filling.
        List<KdsKitchenStationModel> list = new ArrayList<KdsKitchenStationModel>( sourceList.size() );
        for ( KdsKitchenStationDO kdsKitchenStationDO : sourceList ) {
            // The single-object overload is chosen by the KdsKitchenStationDO element type, so any
            // change to the per-field mapping there also applies to lists.
            list.add( covertKdsKitchenStationDO2Model( kdsKitchenStationDO ) );
        }

        return list;
    }

    @Override
    public KdsKitchenStationDO covertKdsKitchenStationModel2DO(KdsKitchenStationModel source) {
        if ( source == null ) {
            return null;
        }

        // Reverse of covertKdsKitchenStationDO2Model: the same scalar fields are copied back and
        // the four structured values are turned into text. A field added to both classes has to be
        // added in both directions, or it is lost on a round trip.
        KdsKitchenStationDO kdsKitchenStationDO = new KdsKitchenStationDO();

        kdsKitchenStationDO.setId( source.getId() );
        kdsKitchenStationDO.setDataId( source.getDataId() );
        kdsKitchenStationDO.setBrandId( source.getBrandId() );
        kdsKitchenStationDO.setShopId( source.getShopId() );
        kdsKitchenStationDO.setStationId( source.getStationId() );
        kdsKitchenStationDO.setPrintPassFlag( source.getPrintPassFlag() );
        kdsKitchenStationDO.setPrintMode( source.getPrintMode() );
        kdsKitchenStationDO.setPassTicketStyle( source.getPassTicketStyle() );
        kdsKitchenStationDO.setStatusFlag( source.getStatusFlag() );
        kdsKitchenStationDO.setPrintOpportunity( source.getPrintOpportunity() );
        kdsKitchenStationDO.setPrintFulfillCodeFlag( source.getPrintFulfillCodeFlag() );
        kdsKitchenStationDO.setLabelPrintFlag( source.getLabelPrintFlag() );
        kdsKitchenStationDO.setLabelPrinterId( source.getLabelPrinterId() );
        kdsKitchenStationDO.setLabelPrinterName( source.getLabelPrinterName() );
        kdsKitchenStationDO.setLabelPrintOpportunity( source.getLabelPrintOpportunity() );
        kdsKitchenStationDO.setLabelMergeDishFlag( source.getLabelMergeDishFlag() );
        kdsKitchenStationDO.setGmtCreate( source.getGmtCreate() );
        kdsKitchenStationDO.setGmtModified( source.getGmtModified() );
        // Each structured value is written with JsonUtil.toJSONString. The column text is whatever
        // that utility produces, including for a null object, list or map, and it may differ in
        // formatting from the text first parsed.
        kdsKitchenStationDO.setCallSetting( JsonUtil.toJSONString(source.getCallSetting()) );
        // viewList is stored under stationView and voiceWarnList under voiceWarn, mirroring the
        // renames in the DO to Model direction.
        kdsKitchenStationDO.setStationView( JsonUtil.toJSONString(source.getViewList()) );
        kdsKitchenStationDO.setVoiceWarn( JsonUtil.toJSONString(source.getVoiceWarnList()) );
        kdsKitchenStationDO.setExtInfo( JsonUtil.toJSONString(source.getExtInfo()) );

        return kdsKitchenStationDO;
    }

    @Override
    public KdsPrinterStationDO covertKdsPrinterStationModel2DO(KdsPrinterStationModel source) {
        if ( source == null ) {
            return null;
        }

        // Printer settings copy their flags and ticket styles directly. extInfo is the only field
        // here that passes through JSON.
        KdsPrinterStationDO kdsPrinterStationDO = new KdsPrinterStationDO();

        kdsPrinterStationDO.setId( source.getId() );
        kdsPrinterStationDO.setDataId( source.getDataId() );
        kdsPrinterStationDO.setBrandId( source.getBrandId() );
        kdsPrinterStationDO.setShopId( source.getShopId() );
        kdsPrinterStationDO.setStationId( source.getStationId() );
        kdsPrinterStationDO.setMakeFlag( source.getMakeFlag() );
        kdsPrinterStationDO.setBarCodeFlag( source.getBarCodeFlag() );
        kdsPrinterStationDO.setMaterialFlag( source.getMaterialFlag() );
        kdsPrinterStationDO.setMaterialBarCodeFlag( source.getMaterialBarCodeFlag() );
        kdsPrinterStationDO.setWaitCallFlag( source.getWaitCallFlag() );
        kdsPrinterStationDO.setPrinterStyle( source.getPrinterStyle() );
        kdsPrinterStationDO.setFulfillTicketStyle( source.getFulfillTicketStyle() );
        kdsPrinterStationDO.setRefundTicketStyle( source.getRefundTicketStyle() );
        kdsPrinterStationDO.setRefundTicketFlag( source.getRefundTicketFlag() );
        kdsPrinterStationDO.setStatusFlag( source.getStatusFlag() );
        kdsPrinterStationDO.setHeatFlag( source.getHeatFlag() );
        kdsPrinterStationDO.setGmtCreate( source.getGmtCreate() );
        kdsPrinterStationDO.setGmtModified( source.getGmtModified() );
        // The string map is serialised into the extInfo text column, which
        // covertKdsPrinterStationDO2Model parses back with the same Map<String, String> type.
        kdsPrinterStationDO.setExtInfo( JsonUtil.toJSONString(source.getExtInfo()) );

        return kdsPrinterStationDO;
    }

    @Override
    public KdsPrinterStationModel covertKdsPrinterStationDO2Model(KdsPrinterStationDO kpsdo) {
        // A null DO gives a null model, matching the other converters.
        if ( kpsdo == null ) {
            return null;
        }

        KdsPrinterStationModel kdsPrinterStationModel = new KdsPrinterStationModel();

        kdsPrinterStationModel.setDataId( kpsdo.getDataId() );
        kdsPrinterStationModel.setId( kpsdo.getId() );
        kdsPrinterStationModel.setBrandId( kpsdo.getBrandId() );
        kdsPrinterStationModel.setShopId( kpsdo.getShopId() );
        kdsPrinterStationModel.setStationId( kpsdo.getStationId() );
        kdsPrinterStationModel.setMakeFlag( kpsdo.getMakeFlag() );
        kdsPrinterStationModel.setBarCodeFlag( kpsdo.getBarCodeFlag() );
        kdsPrinterStationModel.setMaterialFlag( kpsdo.getMaterialFlag() );
        kdsPrinterStationModel.setMaterialBarCodeFlag( kpsdo.getMaterialBarCodeFlag() );
        kdsPrinterStationModel.setWaitCallFlag( kpsdo.getWaitCallFlag() );
        kdsPrinterStationModel.setRefundTicketFlag( kpsdo.getRefundTicketFlag() );
        kdsPrinterStationModel.setPrinterStyle( kpsdo.getPrinterStyle() );
        kdsPrinterStationModel.setFulfillTicketStyle( kpsdo.getFulfillTicketStyle() );
        kdsPrinterStationModel.setRefundTicketStyle( kpsdo.getRefundTicketStyle() );
        kdsPrinterStationModel.setStatusFlag( kpsdo.getStatusFlag() );
        kdsPrinterStationModel.setHeatFlag( kpsdo.getHeatFlag() );
        kdsPrinterStationModel.setGmtCreate( kpsdo.getGmtCreate() );
        kdsPrinterStationModel.setGmtModified( kpsdo.getGmtModified() );
        // Uses the same captured Map<String, String> type as the other converters, so extInfo
        // always comes back as a string-to-string map.
        kdsPrinterStationModel.setExtInfo( JsonUtil.parse4Map(kpsdo.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()) );

        return kdsPrinterStationModel;
    }

    @Override
    public List<KdsPrinterStationModel> covertKdsPrinterStationDO2Models(List<KdsPrinterStationDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Keeps the input's size and order, and a null DO becomes a null model in its slot.
        // Printer settings have a list form only in this direction; the Model to DO list form
        // exists only for monitor settings.
        List<KdsPrinterStationModel> list = new ArrayList<KdsPrinterStationModel>( sourceList.size() );
        for ( KdsPrinterStationDO kpsdo : sourceList ) {
            list.add( covertKdsPrinterStationDO2Model( kpsdo ) );
        }

        return list;
    }

    @Override
    public KdsMonitorStationDO covertKdsMonitorStationModel2DO(KdsMonitorStationModel source) {
        if ( source == null ) {
            return null;
        }

        // Monitor settings carry only identity, brand, shop, station, status and timestamps, plus
        // two JSON fields: voiceWarnList, stored in the voiceWarn column, and extInfo.
        KdsMonitorStationDO kdsMonitorStationDO = new KdsMonitorStationDO();

        kdsMonitorStationDO.setId( source.getId() );
        kdsMonitorStationDO.setDataId( source.getDataId() );
        kdsMonitorStationDO.setBrandId( source.getBrandId() );
        kdsMonitorStationDO.setShopId( source.getShopId() );
        kdsMonitorStationDO.setStationId( source.getStationId() );
        kdsMonitorStationDO.setStatusFlag( source.getStatusFlag() );
        kdsMonitorStationDO.setGmtCreate( source.getGmtCreate() );
        kdsMonitorStationDO.setGmtModified( source.getGmtModified() );
        // Serialised with the same utility as the kitchen station's voiceWarnList, so both
        // voiceWarn columns hold the same shape of text.
        kdsMonitorStationDO.setVoiceWarn( JsonUtil.toJSONString(source.getVoiceWarnList()) );
        kdsMonitorStationDO.setExtInfo( JsonUtil.toJSONString(source.getExtInfo()) );

        return kdsMonitorStationDO;
    }

    @Override
    public List<KdsMonitorStationDO> covertKdsMonitorStationModels2DOs(List<KdsMonitorStationModel> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Each model goes through covertKdsMonitorStationModel2DO. For example, [m1, null] gives
        // [do(m1), null], with size and order kept.
        List<KdsMonitorStationDO> list = new ArrayList<KdsMonitorStationDO>( sourceList.size() );
        for ( KdsMonitorStationModel kdsMonitorStationModel : sourceList ) {
            list.add( covertKdsMonitorStationModel2DO( kdsMonitorStationModel ) );
        }

        return list;
    }

    @Override
    public KdsMonitorStationModel covertKdsMonitorStationDO2Model(KdsMonitorStationDO kmsdo) {
        if ( kmsdo == null ) {
            return null;
        }

        // A null monitor DO was already handled above, so every field read below comes from a
        // non-null source.
        KdsMonitorStationModel kdsMonitorStationModel = new KdsMonitorStationModel();

        kdsMonitorStationModel.setDataId( kmsdo.getDataId() );
        kdsMonitorStationModel.setId( kmsdo.getId() );
        kdsMonitorStationModel.setBrandId( kmsdo.getBrandId() );
        kdsMonitorStationModel.setShopId( kmsdo.getShopId() );
        kdsMonitorStationModel.setStationId( kmsdo.getStationId() );
        kdsMonitorStationModel.setStatusFlag( kmsdo.getStatusFlag() );
        kdsMonitorStationModel.setGmtCreate( kmsdo.getGmtCreate() );
        kdsMonitorStationModel.setGmtModified( kmsdo.getGmtModified() );
        // Parsed into VoiceWarnModel, the same element type as the kitchen station's voice
        // warnings, so one shape of JSON serves both.
        kdsMonitorStationModel.setVoiceWarnList( JsonUtil.parseArray(kmsdo.getVoiceWarn(), VoiceWarnModel.class) );
        kdsMonitorStationModel.setExtInfo( JsonUtil.parse4Map(kmsdo.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()) );

        return kdsMonitorStationModel;
    }

    @Override
    public List<KdsMonitorStationModel> covertKdsMonitorStationDO2Models(List<KdsMonitorStationDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Mirrors the Model to DO list method: output size equals input size, and null elements
        // stay null.
        List<KdsMonitorStationModel> list = new ArrayList<KdsMonitorStationModel>( sourceList.size() );
        for ( KdsMonitorStationDO kdsMonitorStationDO : sourceList ) {
            list.add( covertKdsMonitorStationDO2Model( kdsMonitorStationDO ) );
        }

        return list;
    }
}
