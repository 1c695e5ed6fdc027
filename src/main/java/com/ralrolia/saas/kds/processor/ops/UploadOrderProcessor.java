/*
 * Answers an ops request for one order's fulfillment data by loading the order, its items, task
 * flows and flow details, nesting them into an OpsOrderDTO and uploading it through the cloud ops
 * client. trans does all the loading: it reads orderNo from the request's JSON content and picks
 * one order with filterValidOrderModel. Only when an order is found does it fetch the related rows
 * by kitchen order id and flow ids. doBusiness builds the upload request from that model, and an
 * absent order becomes an ORDER_NOT_EXIST error code instead of order data.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.ops.OpsUpLoadOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsOrderFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 上传订单
 **/
@Component
public class UploadOrderProcessor extends BaseOpsProcessor<OpsUpLoadOrderModel> {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private OpsTransform opsTransform;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected OpsUpLoadOrderModel trans(OpsActionRequest request, ParamContext context) {
        // The content is parsed as a JSON object, and only its orderNo key is read.
        String orderNo = JsonUtil.parseObject(request.getContent()).getString("orderNo");
        List<OrderModel> orderList = orderService.queryOrderByOrderNo(request.getBrandId(), request.getShopId(), orderNo);
        OpsUpLoadOrderModel model = new OpsUpLoadOrderModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setOrderNo(orderNo);

        // When no order qualifies, the model keeps only brand, shop and order number, and the
        // item, flow and detail fields are left unset.
        OrderModel orderModel = filterValidOrderModel(orderList);
        if (ObjectUtil.isNotNull(orderModel)) {
            model.setOrderModel(orderModel);
            model.setOrderItemModels(orderItemService.getOrderItemsByKitchenOrderId(orderModel.getId()));
            List<TaskFlowModel> taskFlowModels = taskFlowService.getTaskFlowsByKitchenOrderId(orderModel.getId());
            model.setTaskFlowModels(taskFlowModels);

            // Details are queried by the ids of the flows just loaded, so this step depends on
            // taskFlowModels being fetched first.
            model.setTaskFlowDetailModels(taskFlowDetailService.queryByFlowIds(request.getShopId(), taskFlowService.getTaskFlowIds(taskFlowModels)));
        }
        return model;
    }

    @Override
    protected void afterTransValidate(OpsUpLoadOrderModel opsUpLoadOrderModel, ParamContext context) {

    }

    @Override
    protected Boolean doBusiness(OpsUpLoadOrderModel model, ParamContext context) {
        CommonBizResult<CommonBizDTO> result = kdsCloudClientManager.getKdsOpsClients().uploadOrderFulfillInfo(buildUploadOpsOrderFulfillRequest(model));
        // An unsuccessful upload is only logged with the remote error message, and the action
        // still returns true below.
        if (BooleanUtil.isFalse(result.isSuccess())) {
            LoggerUtil.info(LOGGER, "ops上传订单数据失败：errorMsg:{0}", result.getErrorMsg());
        }
        return Boolean.TRUE;
    }

    private UploadOpsOrderFulfillRequest buildUploadOpsOrderFulfillRequest(OpsUpLoadOrderModel model) {
        UploadOpsOrderFulfillRequest request = new UploadOpsOrderFulfillRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setOrderNo(model.getOrderNo());
        // The request is marked successful even when the order is missing, and the missing case is
        // signalled through errorCode and errorMsg instead.
        Boolean success = Boolean.TRUE;
        request.setSuccess(success);

        if (ObjectUtil.isNull(model.getOrderModel())) {
            request.setErrorCode(CommonErrorCode.ORDER_NOT_EXIST.getCode());
            request.setErrorMsg(CommonErrorCode.ORDER_NOT_EXIST.getMsg());
            return request;
        }

        request.setOrderInfoDTO(buildOpsOrderDTO(model));

        return request;
    }

    private OpsOrderDTO buildOpsOrderDTO(OpsUpLoadOrderModel model) {
        OpsOrderDTO result = opsTransform.toOpsOrderDTO(model.getOrderModel());
        if (CollectionUtil.isNotEmpty(model.getOrderItemModels())) {
            // Flows are grouped by kitchen order item id and details by flow id, so each item and
            // each flow is matched with one map lookup rather than a scan of the full lists.
            Map<String, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByKitchenOrderItemId(model.getTaskFlowModels());
            Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap = taskFlowDetailService.getMapByFlowId(model.getTaskFlowDetailModels());
            for (OrderItemModel orderItem : model.getOrderItemModels()) {
                OpsOrderItemDTO orderItemDTO = opsTransform.toOpsOrderItemDTO(orderItem);
                // An item with no flows in the map is still added to the order, just with no task
                // flows attached.
                List<TaskFlowModel> taskFlowModels = taskFlowMap.get(orderItem.getId());
                if (CollectionUtil.isNotEmpty(taskFlowModels)) {
                    for (TaskFlowModel taskFlowModel : taskFlowModels) {
                        // A flow without details passes null here, and that null goes straight to
                        // toOpsTaskFlowDetailDTOList.
                        List<TaskFlowDetailModel> flowDetailModels = taskFlowDetailMap.get(taskFlowModel.getId());
                        OpsTaskFlowDTO flowDTO = buildOpsTaskFlow(taskFlowModel, flowDetailModels);

                        orderItemDTO.getTaskFlowList().add(flowDTO);
                    }
                }

                result.getOrderItemList().add(orderItemDTO);
            }
        }
        return result;
    }

    private OpsTaskFlowDTO buildOpsTaskFlow(TaskFlowModel taskFlowModel, List<TaskFlowDetailModel> details) {
        OpsTaskFlowDTO result = opsTransform.toOpsTaskFlowDTO(taskFlowModel);
        result.setFlowDetailList(opsTransform.toOpsTaskFlowDetailDTOList(details));
        return result;
    }

    /**
     * Picks the order to upload. An empty list gives null, a single order is returned whatever its
     * status, and with several orders the first one whose status is not REPAY wins. For example,
     * statuses [REPAY, A, B] return the A order, while [REPAY, REPAY] return null.
     */
    private OrderModel filterValidOrderModel(List<OrderModel> orderList) {
        if (CollectionUtil.isEmpty(orderList)) {
            return null;
        }

        if (CollectionUtil.size(orderList) == 1) {
            return orderList.get(0);
        }

        for (OrderModel model : orderList) {
            if (StringUtil.equals(model.getOrderStatus(), OrderStatusEnum.REPAY.getCode())) {
                continue;
            }

            return model;
        }

        return null;
    }
}
