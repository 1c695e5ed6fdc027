/*
 * Resolves a scanned code to kitchen order item IDs. The code must match one of two formats: "#01"
 * followed by five digits (a printer barcode) or exactly twelve digits (a KDS code). Printer
 * barcodes are looked up through the printer facade and then the order item service. KDS codes go
 * straight to the fulfill code service.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillCodeParseService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 划菜码解析服务实现
 */
@Service
public class FulfillCodeParseServiceImpl implements FulfillCodeParseService {
    /**
     * 打印机打印的条形码规则
     */
    private static final Pattern BAR_CODE_REGEX = Pattern.compile("^#01[0-9]{5}$");
    /**
     * KDS条形码规则
     */
    private static final Pattern KDS_BAR_CODE_REGEX = Pattern.compile("^[0-9]{12}$");

    @Autowired
    private FulfillCodeService fulfillCodeService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    /**
     * Fails on a code in neither format. For a printer barcode it also appends the order IDs of
     * the matched items to the caller's orderIds, which must be mutable. A KDS code leaves
     * orderIds untouched.
     */
    @Override
    public List<String> getKitchenOrderItemIdsByCode(String code, List<String> orderIds) {
        // Step1 校验条形码格式
        assertBarCode(code);

        // "#0112345" takes this branch; "123456789012" takes the else branch.
        if (BAR_CODE_REGEX.matcher(code).matches()) {
            // 条形码
            List<String> orderItemIds = printerServiceFacade.queryItemByCode(code);
            // No item IDs from the printer facade means an empty result and no order IDs added.
            if (CollectionUtil.isNotEmpty(orderItemIds)) {
                List<OrderItemModel> orderItems = orderItemService.getOrderItemsByOrderItemIds(orderItemIds);
                orderIds.addAll(orderItemService.getOrderIds(orderItems));
                return orderItemService.getKitchenOrderItemIds(orderItems);
            }

            return ListUtil.empty();
        } else {
            // 划菜码
            return fulfillCodeService.getKitchenOrderItemIdsByCode(code);
        }
    }

    /**
     * Used by the lookup above before it chooses a branch. The message embeds the rejected code.
     */
    public void assertBarCode(String barCode) {
        AssertUtil.isTrue(barCodeValid(barCode), CommonErrorCode.ILLEGAL_PARAMETERS, String.format("无效划菜码，[%s]", barCode));
    }

    /**
     * Expects a non-null code, since Pattern.matcher rejects null.
     */
    @Override
    public boolean barCodeValid(String barCode) {
        return BAR_CODE_REGEX.matcher(barCode).matches() || KDS_BAR_CODE_REGEX.matcher(barCode).matches();
    }
}
