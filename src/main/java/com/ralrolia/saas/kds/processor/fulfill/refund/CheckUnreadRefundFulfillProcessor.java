/*
 * Answers whether a station has unread refunded dishes. The request's station id is the only
 * input. It is checked for null, copied into a refund query model, and passed to
 * FulfillItemService.checkRefundUnread, whose result is wrapped in a CommonBizDTO. No locks are
 * taken and no events are emitted.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.fulfill.request.StationIdRequest;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckUnreadRefundFulfillProcessor
        extends AbstractProcessor<QueryRefundFulfillItemModel, StationIdRequest, CommonBizDTO> {

    @Autowired
    private FulfillItemService fulfillItemService;

    @Override
    protected void preTransValidate(StationIdRequest request,
            ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryRefundFulfillItemModel trans(StationIdRequest request,
            ParamContext paramContext) {
        // Only the station id is set. Type, keyword and search type stay unset because doBusiness
        // reads nothing else from the model.
        QueryRefundFulfillItemModel queryModel = new QueryRefundFulfillItemModel();
        queryModel.setStationId(request.getStationId());
        return queryModel;
    }

    @Override
    protected void afterTransValidate(QueryRefundFulfillItemModel model,
            ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(QueryRefundFulfillItemModel model,
            ParamContext paramContext) {
        //检查屏显是否存在未读的退菜数据
        return new CommonBizDTO(fulfillItemService.checkRefundUnread(model.getStationId()));
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StationIdRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryRefundFulfillItemModel model, ParamContext paramContext) {
        return null;
    }

}
