/*
 * Copies printer task data between PrinterTaskDO and PrinterTaskModel with every field passed
 * through unchanged, including extInfo, which here is not converted to or from JSON as in the
 * printer and stall mappers. The list method maps each element through the single-record method,
 * so both directions share one field mapping per type.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;

import java.util.ArrayList;
import java.util.List;

public class PrinterTaskCovertImpl implements PrinterTaskCovert {

    @Override
    public PrinterTaskModel covertPrinterTaskDO2Model(PrinterTaskDO ptdo) {
        // A null record maps to null; inside a list that becomes a null entry at the same
        // position.
        if ( ptdo == null ) {
            return null;
        }

        PrinterTaskModel ptm = new PrinterTaskModel();

        ptm.setTaskId( ptdo.getTaskId() );
        ptm.setFulfillCode( ptdo.getFulfillCode() );
        ptm.setBusinessNo( ptdo.getBusinessNo() );
        ptm.setSerialNo( ptdo.getSerialNo() );
        ptm.setDeviceId( ptdo.getDeviceId() );
        ptm.setPrinterId( ptdo.getPrinterId() );
        ptm.setPrinterName( ptdo.getPrinterName() );
        ptm.setReceiptType( ptdo.getReceiptType() );
        ptm.setBusinessData( ptdo.getBusinessData() );
        ptm.setPrinterData( ptdo.getPrinterData() );
        ptm.setPrinterStatus( ptdo.getPrinterStatus() );
        ptm.setFailReason( ptdo.getFailReason() );
        ptm.setPrintChannel( ptdo.getPrintChannel() );
        ptm.setReadFlag( ptdo.getReadFlag() );
        ptm.setExtInfo( ptdo.getExtInfo() );
        ptm.setGmtCreate( ptdo.getGmtCreate() );
        ptm.setGmtModified( ptdo.getGmtModified() );

        return ptm;
    }

    @Override
    public List<PrinterTaskModel> covertPrinterTaskDO2Model(List<PrinterTaskDO> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input; the result keeps input order and length, and an empty input gives
        // an empty list.
        List<PrinterTaskModel> list1 = new ArrayList<PrinterTaskModel>( list.size() );
        for ( PrinterTaskDO ptdo : list ) {
            list1.add( covertPrinterTaskDO2Model( ptdo ) );
        }

        return list1;
    }

    @Override
    public PrinterTaskDO covertPrinterTaskModel2DO(PrinterTaskModel model) {
        // A null model maps to null instead of an empty record.
        if ( model == null ) {
            return null;
        }

        // The record is a new object on each call, but object-typed field values are the same
        // references the model holds.
        PrinterTaskDO ptdo = new PrinterTaskDO();

        ptdo.setTaskId( model.getTaskId() );
        ptdo.setFulfillCode( model.getFulfillCode() );
        ptdo.setBusinessNo( model.getBusinessNo() );
        ptdo.setSerialNo( model.getSerialNo() );
        ptdo.setDeviceId( model.getDeviceId() );
        ptdo.setPrinterId( model.getPrinterId() );
        ptdo.setPrinterName( model.getPrinterName() );
        ptdo.setReceiptType( model.getReceiptType() );
        ptdo.setBusinessData( model.getBusinessData() );
        ptdo.setPrinterData( model.getPrinterData() );
        ptdo.setPrinterStatus( model.getPrinterStatus() );
        ptdo.setFailReason( model.getFailReason() );
        ptdo.setReadFlag( model.getReadFlag() );
        // Each setter is independent, so writing readFlag before printChannel, the reverse of the
        // read direction, does not change the result.
        ptdo.setPrintChannel( model.getPrintChannel() );
        ptdo.setExtInfo( model.getExtInfo() );
        ptdo.setGmtCreate( model.getGmtCreate() );
        ptdo.setGmtModified( model.getGmtModified() );

        return ptdo;
    }
}
