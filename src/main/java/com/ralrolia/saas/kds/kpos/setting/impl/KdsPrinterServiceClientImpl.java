/*
 * Relays printer setup from the kitchen display to the cloud printer client: saving and deleting
 * printers, listing them by kind, and switching or initialising a shop's print channel. Each
 * method turns its arguments into one request, sends it through the printer client from
 * KdsCloudClientManager and returns the result after CommonBizResultUtil.checkAndGet. Save relies
 * on PrinterTransform for mapping. The other four methods fill in brand, shop and the KDS request
 * origin themselves.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.QueryPrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsPrinterServiceClientImpl implements KdsPrinterServiceClient {
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private PrinterTransform printerTransform;

    @Override
    public Boolean savePrinter(KdsPrinterModel printerModel) {
        // All mapping from model to request is delegated to PrinterTransform.
        PrinterRequest printerRequest = printerTransform.toPrinterRequest(printerModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterClient().savePrinter(printerRequest));
    }

    @Override
    public Boolean deletePrinter(KdsPrinterModel printerModel) {
        DeletePrinterRequest deletePrinterRequest = new DeletePrinterRequest();
        deletePrinterRequest.setBrandId(printerModel.getBrandId());
        deletePrinterRequest.setShopId(printerModel.getShopId());
        // Uses the model's id as the printer to delete, scoped by the model's brand and shop.
        deletePrinterRequest.setPrinterId(printerModel.getId());
        deletePrinterRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterClient().deletePrinter(deletePrinterRequest));
    }

    @Override
    public QueryPrinterListDTO queryPrinterList(String brandId, String shopId, Integer printerKind) {
        QueryPrinterRequest queryPrinterRequest = new QueryPrinterRequest();
        queryPrinterRequest.setBrandId(brandId);
        queryPrinterRequest.setShopId(shopId);
        // printerKind is forwarded unchanged to queryPrintersByKind; this method does no filtering
        // of its own.
        queryPrinterRequest.setPrinterKind(printerKind);
        queryPrinterRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterClient().queryPrintersByKind(queryPrinterRequest));
    }

    @Override
    public PrintChannelDTO switchPrintChannel(String brandId, String shopId, String printChannel) {
        SwitchPrintChannelRequest switchPrintChannelRequest = new SwitchPrintChannelRequest();
        switchPrintChannelRequest.setBrandId(brandId);
        switchPrintChannelRequest.setShopId(shopId);
        // The chosen channel string is sent as is, and the PrintChannelDTO the cloud returns is
        // handed back to the caller.
        switchPrintChannelRequest.setChannel(printChannel);
        switchPrintChannelRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterClient().switchPrintChannel(switchPrintChannelRequest));
    }

    @Override
    public PrintChannelDTO initPrintChannel(String brandId, String shopId) {
        // Takes only brand and shop, carried in a plain BaseRequest, and returns the print channel
        // the cloud reports for that shop.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(brandId);
        baseRequest.setShopId(shopId);
        baseRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterClient().initPrintChannel(baseRequest));
    }
}
