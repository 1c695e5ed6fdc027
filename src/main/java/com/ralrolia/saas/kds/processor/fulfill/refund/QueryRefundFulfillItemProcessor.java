/*
 * Lists the refunded dish items for a station, which can also be narrowed by refund type, keyword
 * and search type. trans converts the request's raw type and search type codes into enums.
 * FulfillItemService then loads the matching RefundItemModel list, and TaskFlowTransform turns it
 * into a RefundFulfillDTO, reusing the converted type. Only the station id is required, and no
 * locks or events are produced.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryRefundFulfillItemRequest;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryRefundFulfillItemProcessor extends
        AbstractProcessor<QueryRefundFulfillItemModel, QueryRefundFulfillItemRequest, RefundFulfillDTO> {

    @Autowired
    private FulfillItemService fulfillItemService;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    protected void preTransValidate(QueryRefundFulfillItemRequest bizRequest,
            ParamContext paramContext) {
        AssertUtil.isNotNull(bizRequest.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryRefundFulfillItemModel trans(QueryRefundFulfillItemRequest bizRequest,
            ParamContext paramContext) {
        QueryRefundFulfillItemModel queryModel = new QueryRefundFulfillItemModel();
        queryModel.setStationId(bizRequest.getStationId());
        // The raw type and search type codes are mapped through enum lookups here. Whatever an
        // unknown or absent code maps to is decided by RefundTypeEnum.toEnum and
        // SearchTypeEnum.getEnumByCode.
        queryModel.setType(RefundTypeEnum.toEnum(bizRequest.getType()));
        // The keyword is copied as given, with no blank or length check.
        queryModel.setKeyWord(bizRequest.getKeyWord());
        queryModel.setSearchType(SearchTypeEnum.getEnumByCode(bizRequest.getSearchType()));
        return queryModel;
    }

    @Override
    protected void afterTransValidate(QueryRefundFulfillItemModel model, ParamContext paramContext) {
    }

    @Override
    protected RefundFulfillDTO doBusiness(QueryRefundFulfillItemModel model,
            ParamContext paramContext) {
        //查询屏显退菜数据
        List<RefundItemModel> modelList = fulfillItemService.queryRefundItemList(model);

        //转化DTO
        return taskFlowTransform.transTaskFlowModelsToDto(modelList, model.getType());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryRefundFulfillItemRequest bizRequest,
            ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryRefundFulfillItemModel model, ParamContext paramContext) {
        return null;
    }

}
