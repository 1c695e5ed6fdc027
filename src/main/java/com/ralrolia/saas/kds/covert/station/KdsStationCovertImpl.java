/*
 * Converts between stored and Model forms for stations, printer-station rows and station-dish
 * links. Station conversions run both ways, copy scalar fields directly and bridge only extInfo
 * through JSON text. Printer-station and station-dish conversions run only from DO to Model and
 * involve no JSON. Each list method loops over its single-object counterpart, so the result keeps
 * the input's size and order.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mappers.getMapper builds the interface's INSTANCE by loading the class named after the interface
 * with the suffix Impl in the same package. The name, the package and the implicit no-argument
 * constructor must therefore stay as they are.
 */
public class KdsStationCovertImpl implements KdsStationCovert {

    @Override
    public KdsStationModel covertKdsStationDO2Model(KdsStationDO source) {
        if ( source == null ) {
            return null;
        }

        KdsStationModel kdsStationModel = new KdsStationModel();

        kdsStationModel.setDataId( source.getDataId() );
        kdsStationModel.setId( source.getId() );
        kdsStationModel.setBrandId( source.getBrandId() );
        kdsStationModel.setShopId( source.getShopId() );
        kdsStationModel.setStationName( source.getStationName() );
        kdsStationModel.setStationType( source.getStationType() );
        kdsStationModel.setPrinterSource( source.getPrinterSource() );
        kdsStationModel.setPrinterId( source.getPrinterId() );
        kdsStationModel.setPrinterName( source.getPrinterName() );
        kdsStationModel.setVersion( source.getVersion() );
        kdsStationModel.setComboShowFlag( source.getComboShowFlag() );
        kdsStationModel.setStatusFlag( source.getStatusFlag() );
        kdsStationModel.setGmtCreate( source.getGmtCreate() );
        kdsStationModel.setGmtModified( source.getGmtModified() );
        // extInfo text is parsed into a Map<String, String>. The anonymous TypeReference keeps the
        // key and value types that Map.class alone would lose.
        kdsStationModel.setExtInfo( JsonUtil.parse4Map(source.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()) );

        return kdsStationModel;
    }

    @Override
    public List<KdsStationModel> covertKdsStationDO2Model(List<KdsStationDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Presized to the input. For example, [s1, null, s2] becomes [model(s1), null, model(s2)],
        // because the single-object method returns null for a null element.
        List<KdsStationModel> list = new ArrayList<KdsStationModel>( sourceList.size() );
        for ( KdsStationDO kdsStationDO : sourceList ) {
            list.add( covertKdsStationDO2Model( kdsStationDO ) );
        }

        return list;
    }

    @Override
    public KdsStationDO covertKdsStationModel2DO(KdsStationModel source) {
        if ( source == null ) {
            return null;
        }

        KdsStationDO kdsStationDO = new KdsStationDO();

        // Reverse of covertKdsStationDO2Model with the same fourteen scalar fields. extInfo is
        // serialised back to text, so a field added to both classes must be added in both methods.
        kdsStationDO.setId( source.getId() );
        kdsStationDO.setDataId( source.getDataId() );
        kdsStationDO.setBrandId( source.getBrandId() );
        kdsStationDO.setShopId( source.getShopId() );
        kdsStationDO.setStationName( source.getStationName() );
        kdsStationDO.setStationType( source.getStationType() );
        kdsStationDO.setPrinterSource( source.getPrinterSource() );
        kdsStationDO.setPrinterId( source.getPrinterId() );
        kdsStationDO.setPrinterName( source.getPrinterName() );
        kdsStationDO.setVersion( source.getVersion() );
        kdsStationDO.setComboShowFlag( source.getComboShowFlag() );
        kdsStationDO.setStatusFlag( source.getStatusFlag() );
        kdsStationDO.setGmtCreate( source.getGmtCreate() );
        kdsStationDO.setGmtModified( source.getGmtModified() );
        // The map is written as JSON text. What a null map becomes is decided by
        // JsonUtil.toJSONString.
        kdsStationDO.setExtInfo( JsonUtil.toJSONString(source.getExtInfo()) );

        return kdsStationDO;
    }

    @Override
    public List<KdsStationDO> covertKdsStationModels2DOs(List<KdsStationModel> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Each model goes through covertKdsStationModel2DO, and null entries stay null in the same
        // position.
        List<KdsStationDO> list = new ArrayList<KdsStationDO>( sourceList.size() );
        for ( KdsStationModel kdsStationModel : sourceList ) {
            list.add( covertKdsStationModel2DO( kdsStationModel ) );
        }

        return list;
    }

    @Override
    public List<PrinterStationModel> covertPrinterStitionDO2Models(List<PrinterStationDO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Each row goes through covertPrinterStitionDO2Model, keeping size, order and null slots.
        List<PrinterStationModel> list = new ArrayList<PrinterStationModel>( sourceList.size() );
        for ( PrinterStationDO printerStationDO : sourceList ) {
            list.add( covertPrinterStitionDO2Model( printerStationDO ) );
        }

        return list;
    }

    @Override
    public PrinterStationModel covertPrinterStitionDO2Model(PrinterStationDO source) {
        if ( source == null ) {
            return null;
        }

        // Sixteen fields are copied, combining station fields that KdsStationModel holds (name,
        // printer source, printer id and name, combo display flag) with print flags and styles
        // that KdsPrinterStationModel holds. No id, brand, shop, status, timestamp or extInfo is
        // copied, so those stay at the model's defaults.
        PrinterStationModel printerStationModel = new PrinterStationModel();

        printerStationModel.setStationId( source.getStationId() );
        printerStationModel.setStationName( source.getStationName() );
        printerStationModel.setMakeFlag( source.getMakeFlag() );
        printerStationModel.setBarCodeFlag( source.getBarCodeFlag() );
        printerStationModel.setPrinterSource( source.getPrinterSource() );
        printerStationModel.setPrinterId( source.getPrinterId() );
        printerStationModel.setPrinterName( source.getPrinterName() );
        printerStationModel.setMaterialFlag( source.getMaterialFlag() );
        printerStationModel.setMaterialBarCodeFlag( source.getMaterialBarCodeFlag() );
        printerStationModel.setWaitCallFlag( source.getWaitCallFlag() );
        printerStationModel.setPrinterStyle( source.getPrinterStyle() );
        printerStationModel.setFulfillTicketStyle( source.getFulfillTicketStyle() );
        printerStationModel.setRefundTicketStyle( source.getRefundTicketStyle() );
        printerStationModel.setRefundTicketFlag( source.getRefundTicketFlag() );
        printerStationModel.setComboShowFlag( source.getComboShowFlag() );
        printerStationModel.setHeatFlag( source.getHeatFlag() );

        return printerStationModel;
    }

    @Override
    public KdsStationDishModel covertKdsStationDishDO2Model(KdsStationDishDO source) {
        if ( source == null ) {
            return null;
        }

        // Only stationId and spuId are copied, linking one dish to one station.
        KdsStationDishModel kdsStationDishModel = new KdsStationDishModel();

        kdsStationDishModel.setStationId( source.getStationId() );
        kdsStationDishModel.setSpuId( source.getSpuId() );

        return kdsStationDishModel;
    }
}
