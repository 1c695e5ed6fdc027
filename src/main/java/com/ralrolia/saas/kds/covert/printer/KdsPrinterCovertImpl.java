/*
 * Copies printer settings field by field between KdsPrinterDO and KdsPrinterModel, and builds a
 * partial model from a PrinterTestRequest. The only field that changes form is extInfo: the record
 * holds it as JSON text and the model as a String-to-String map, so it is parsed when reading a
 * record and serialized when writing one. The list methods hand each element to the single-object
 * methods, so any change to a field mapping belongs in those.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsPrinterCovertImpl implements KdsPrinterCovert {

    @Override
    public KdsPrinterModel covertKdsPrinterDO2Model(KdsPrinterDO kpdo) {
        // A null record yields null rather than an empty model, and the list method keeps that
        // null as an entry.
        if ( kpdo == null ) {
            return null;
        }

        KdsPrinterModel kpm = new KdsPrinterModel();

        kpm.setDataId( kpdo.getDataId() );
        kpm.setId( kpdo.getId() );
        kpm.setBrandId( kpdo.getBrandId() );
        kpm.setShopId( kpdo.getShopId() );
        kpm.setPrinterName( kpdo.getPrinterName() );
        kpm.setPrinterKind( kpdo.getPrinterKind() );
        kpm.setDeviceType( kpdo.getDeviceType() );
        kpm.setAddress( kpdo.getAddress() );
        kpm.setPort( kpdo.getPort() );
        kpm.setPaperWidth( kpdo.getPaperWidth() );
        kpm.setPaperHeight( kpdo.getPaperHeight() );
        kpm.setDeviceBrandId( kpdo.getDeviceBrandId() );
        kpm.setDeviceBrandName( kpdo.getDeviceBrandName() );
        kpm.setVersion( kpdo.getVersion() );
        kpm.setStatusFlag( kpdo.getStatusFlag() );
        kpm.setGmtCreate( kpdo.getGmtCreate() );
        kpm.setGmtModified( kpdo.getGmtModified() );
        // The anonymous TypeReference subclass keeps the Map<String,String> generic type at
        // runtime so JsonUtil can parse the stored JSON text into that map type.
        kpm.setExtInfo(JsonUtil.parse4Map(kpdo.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));

        return kpm;
    }

    @Override
    public KdsPrinterModel covertKdsPrinterDO2Model(PrinterTestRequest request) {
        if ( request == null ) {
            return null;
        }

        KdsPrinterModel kpm = new KdsPrinterModel();

        // Only the connection, device and paper fields a test print needs are copied; id, dataId,
        // deviceBrandName, version, statusFlag, timestamps and extInfo stay as the new model
        // leaves them.
        kpm.setBrandId( request.getBrandId() );
        kpm.setShopId( request.getShopId() );
        kpm.setPrinterName( request.getPrinterName() );
        kpm.setPrinterKind( request.getPrinterKind() );
        kpm.setDeviceType( request.getDeviceType() );
        kpm.setAddress( request.getAddress() );
        kpm.setPort( request.getPort() );
        kpm.setPaperWidth( request.getPaperWidth() );
        kpm.setPaperHeight( request.getPaperHeight() );
        kpm.setDeviceBrandId( request.getDeviceBrandId() );

        return kpm;
    }

    @Override
    public List<KdsPrinterModel> covertKdsPrinterDO2Model(List<KdsPrinterDO> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is preset to the input size; a null input gives null, an empty one an empty
        // list, and a null element becomes a null entry, so output length and order match the
        // input.
        List<KdsPrinterModel> list1 = new ArrayList<KdsPrinterModel>( list.size() );
        for ( KdsPrinterDO kpdo : list ) {
            list1.add( covertKdsPrinterDO2Model( kpdo ) );
        }

        return list1;
    }

    @Override
    public KdsPrinterDO covertKdsPrinterModel2DO(KdsPrinterModel model) {
        if ( model == null ) {
            return null;
        }

        KdsPrinterDO kpdo = new KdsPrinterDO();

        kpdo.setId( model.getId() );
        kpdo.setDataId( model.getDataId() );
        kpdo.setBrandId( model.getBrandId() );
        kpdo.setShopId( model.getShopId() );
        kpdo.setPrinterName( model.getPrinterName() );
        kpdo.setPrinterKind( model.getPrinterKind() );
        kpdo.setDeviceType( model.getDeviceType() );
        kpdo.setAddress( model.getAddress() );
        kpdo.setPort( model.getPort() );
        kpdo.setPaperWidth( model.getPaperWidth() );
        kpdo.setPaperHeight( model.getPaperHeight() );
        kpdo.setDeviceBrandId( model.getDeviceBrandId() );
        kpdo.setDeviceBrandName( model.getDeviceBrandName() );
        kpdo.setVersion( model.getVersion() );
        kpdo.setStatusFlag( model.getStatusFlag() );
        kpdo.setGmtCreate( model.getGmtCreate() );
        kpdo.setGmtModified( model.getGmtModified() );
        // The extInfo map is turned back into JSON text, the reverse of the parse done when
        // reading a record.
        kpdo.setExtInfo(JsonUtil.toJSONString(model.getExtInfo()));

        return kpdo;
    }

    @Override
    public List<KdsPrinterDO> covertKdsPrinterModels2DOs(List<KdsPrinterModel> list) {
        if ( list == null ) {
            return null;
        }

        // Same contract as the record-to-model list: null stays null, and order and length are
        // kept.
        List<KdsPrinterDO> list1 = new ArrayList<KdsPrinterDO>( list.size() );
        for ( KdsPrinterModel kpm : list ) {
            list1.add( covertKdsPrinterModel2DO( kpm ) );
        }

        return list1;
    }
}
