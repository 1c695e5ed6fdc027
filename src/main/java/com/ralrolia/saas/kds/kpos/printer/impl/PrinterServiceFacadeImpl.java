/*
 * Carries out the printer operations against the KPOS side in two ways. The printer list opens a
 * direct LAN client to the configured host, sends a request path, and maps the JSON reply to
 * PrinterDTO objects. It then disconnects whenever the client was created. The other methods build
 * a facade through KposFacadeCreateUtil and fill a request with the brand and shop from
 * LocalServerSpringHolder and origin KDS. All of them except printVimKpos unwrap the result with
 * KposResultUtil.checkAndGet, while printVimKpos returns the raw result. The failed-task check and
 * the ignore both look back 30 minutes from now.
 */
package com.ralrolia.saas.kds.kpos.printer.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.KposPrintFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubDishDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubItemDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubOutDishDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryBarCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryBarCodeResponse;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PrinterServiceFacadeImpl implements PrinterServiceFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger(PrinterServiceFacadeImpl.class);

    @Override
    @SneakyThrows
    public List<PrinterDTO> queryPrinterList() {
        // Declared outside the try so finally can disconnect it; it stays null if the constructor
        // throws, which the null check in finally covers.
        KoubeiClient client = null;
        try {
            // Opens a new connection to the configured KPOS host on DEFAULT_PORT for every call.
            client = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
            client.connect();
            // Sends the path with a single empty-map argument and parses the reply body as JSON,
            // from which success, errorCode, errorMsg and data are read.
            JSONObject response = JsonUtil.parseObject(client.sendMessage(KposServerManager.buildServerMessage("/printer/setting/getPrinterList", new Object[]{
                    Collections.emptyMap()
            })).getMessageBody());
            // A reply marked unsuccessful becomes a CommonBizException carrying the reply's own
            // error code and message.
            if (BooleanUtil.isFalse(response.getBoolean("success"))) {
                throw new CommonBizException(response.getString("errorCode"), response.getString("errorMsg"));
            }
            JSONArray data = response.getJSONArray("data");
            // A missing or empty data array gives an empty list rather than null.
            if (data == null || data.isEmpty()) {
                return Collections.emptyList();
            }
            List<PrinterDTO> printerList = Lists.newArrayList();
            for (int i = 0; i < data.size(); i++) {
                JSONObject printerDTO = data.getJSONObject(i);
                PrinterDTO model = new PrinterDTO();
                model.setPrinterId(printerDTO.getString("id"));
                model.setPrinterName(printerDTO.getString("name"));
                model.setPrinterKind(printerDTO.getInteger("printerKind"));
                model.setDeviceType(printerDTO.getInteger("deviceType"));
                // The reply carries no brand, so every printer is tagged OTHER.
                model.setDeviceBrandId(PrinterBrandEnum.OTHER.getValue());
                model.setDeviceBrandName(PrinterBrandEnum.OTHER.getDesc());
                model.setAddress(printerDTO.getString("address"));
                printerList.add(model);
            }
            return printerList;
        } catch (ConnectException e) {
            LoggerUtil.error(e, LOGGER, "queryPrinterList error");
            throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
        } finally {
            if (ObjectUtil.isNotNull(client)) {
                client.disconnect();
            }
        }
    }

    @Override
    public List<String> queryItemByCode(String orderItem) {
        // Fails with KPOS_PRINT_LOW_VERSION before any remote call when KposVCHelper.allowPrint()
        // is false.
        AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        QueryBarCodeRequest request = new QueryBarCodeRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setBarCode(orderItem);
        QueryBarCodeResponse response = KposResultUtil.checkAndGet(fulfillPrintKdsFacade.queryBarCode(request));
        return getOrderItemIds(response);
    }

    /**
     * Walks every print sub item and concatenates the dish numbers each one yields, in order; a
     * null response or an empty item list gives an empty list.
     */
    private List<String> getOrderItemIds(QueryBarCodeResponse response) {
        if (ObjectUtil.isNull(response) || CollectionUtil.isEmpty(response.getPrintSubItemList())) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(false);
        for (PrintSubItemDTO printSubItemDTO : response.getPrintSubItemList()) {
            List<String> dishNoList = getOrderItemIds(printSubItemDTO.getDishList());
            if (CollectionUtil.isNotEmpty(dishNoList)) {
                result.addAll(dishNoList);
            }
        }
        return result;
    }

    /**
     * Collects dish numbers depth first. Each kept dish adds its own number, then the numbers from
     * its sub dishes and jointed dishes (recursively), then its out-dish numbers. Dishes typed
     * side, packing box or cooking method are skipped together with everything nested under them.
     * For example, a main dish M with sub dish S and out dish O gives [M, S, O].
     */
    private List<String> getOrderItemIds(List<PrintSubDishDTO> dishList) {
        if (CollectionUtil.isEmpty(dishList)) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(false);
        for (PrintSubDishDTO dish : dishList) {
            //过滤子项
            if (StringUtil.equalsAny(dish.getDishType(), DishTypeEnum.SIDE.getCode(), DishTypeEnum.PACKING_BOX.getCode(), DishTypeEnum.COOKING_METHOD.getCode())) {
                continue;
            }
            result.add(dish.getDishNo());
            List<String> subDishNo = getOrderItemIds(dish.getSubDishList());
            if (CollectionUtil.isNotEmpty(subDishNo)) {
                result.addAll(subDishNo);
            }
            List<String> jointedDishNo = getOrderItemIds(dish.getJointedDishList());
            if (CollectionUtil.isNotEmpty(jointedDishNo)) {
                result.addAll(jointedDishNo);
            }
            List<String> outDishNo = getOutOrderItemIds(dish.getOutDishList());
            if (CollectionUtil.isNotEmpty(outDishNo)) {
                result.addAll(outDishNo);
            }
        }
        return result;
    }

    /**
     * Takes each out dish's out number as is, with no type filter and no further nesting.
     */
    private List<String> getOutOrderItemIds(List<PrintSubOutDishDTO> outDishList) {
        if (CollectionUtil.isEmpty(outDishList)) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(false);
        for (PrintSubOutDishDTO outDish : outDishList) {
            result.add(outDish.getOutNo());
        }
        return result;
    }

    @Override
    public boolean checkPrintFailTask() {
        // Asks for failed tasks started within the last 30 minutes and returns only the
        // isPrintFail flag of the result.
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        QueryTaskRequest request = new QueryTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setStartTime(getPrintTimeLimit());
        return KposResultUtil.checkAndGet(fulfillPrintKdsFacade.checkFailTask(request)).isPrintFail();
    }

    @Override
    public boolean printFailTaskIgnore() {
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        PrintTaskIgnoreRequest request = new PrintTaskIgnoreRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Uses the same 30-minute look-back as checkPrintFailTask.
        request.setStartTime(getPrintTimeLimit());
        return KposResultUtil.checkAndGet(fulfillPrintKdsFacade.printTaskIgnore(request));
    }

    @Override
    public boolean repairTask(List<String> recordNos) {
        // Re-runs the print records named by recordNos; no time window applies here.
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        RepairTaskRequest request = new RepairTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setRecordNos(recordNos);
        return KposResultUtil.checkAndGet(fulfillPrintKdsFacade.repairTask(request));
    }

    @Override
    public CommonBizResult<Boolean> printVimKpos(PrinterTaskModel taskModel) {
        // Unlike the other facade calls, the result is not passed through checkAndGet; the caller
        // receives the CommonBizResult as the facade returned it and must inspect it.
        KposPrintFacade kposPrintFacade = KposFacadeCreateUtil.getInstance().createFacade(KposPrintFacade.class);
        PrintTaskRequest request = new PrintTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(taskModel.getDeviceId());
        request.setTaskId(taskModel.getTaskId());
        // The task's business data is passed through unchanged as the print payload.
        request.setPrintData(taskModel.getBusinessData());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return kposPrintFacade.printerTask(request);
    }

    /**
     * 往回30分钟算超期
     */
    private static String getPrintTimeLimit() {
        // Formats the current time minus 30 minutes with DateUtil.format's default pattern; a call
        // at 12:45:00 gives 12:15:00 in that pattern.
        return DateUtil.format(new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)));
    }

}
