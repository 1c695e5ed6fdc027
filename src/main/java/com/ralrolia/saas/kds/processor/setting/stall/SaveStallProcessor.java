/*
 * Validates a request to save a stall (档口) and passes it on as a KdsStallModel to the stall
 * service client, answering with CommonBizDTO.SUCCESS. preTransValidate rejects bad input with
 * ILLEGAL_PARAMETERS errors. trans maps the request through StallTransform, and doBusiness makes
 * the single remote save call. No events are published and no lock keys are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.DishDimensionEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 更新档口
 *
 */
@Component
public class SaveStallProcessor  extends AbstractProcessor<KdsStallModel, SaveStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;
    @Autowired
    private StallTransform stallTransform;
    @Override
    protected void preTransValidate(SaveStallRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The stall name is checked for null only, while the brand and shop ids above must also be
        // non-blank.
        AssertUtil.isNotNull(request.getStallName(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口名称不能为空");

        // The source list must be non-empty before the loop below walks it, so the loop never
        // starts on an absent list.
        AssertUtil.isNotEmpty(request.getOrderSourceList(), CommonErrorCode.ILLEGAL_PARAMETERS, "订单来源不能为空");
        // Both codes must resolve through their enum lookups; a table-filter flag or dish
        // dimension that getByCode does not recognise fails here.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getTableFilterFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "桌台过滤开关为空或错误");
        AssertUtil.isNotNull(DishDimensionEnum.getByCode(request.getDishDimension()), CommonErrorCode.ILLEGAL_PARAMETERS, "履约菜品维度为空或错误");
        for(String orderSource : request.getOrderSourceList())
        {
            // Each order source string is mapped by OrderSourceEnum.toEnum, and the first one that
            // does not resolve stops validation, even if the other entries are valid.
            AssertUtil.isNotNull(OrderSourceEnum.toEnum(orderSource), CommonErrorCode.ILLEGAL_PARAMETERS, "订单来源错误");
        }

        // Table filtering switched on (flag equal to the Y code) needs at least one associated
        // table. With any other valid flag the table list is not checked at all.
        if(StringUtil.equals(request.getTableFilterFlag(), YesOrNoEnum.Y.getCode()))
        {
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(request.getTableList()), CommonErrorCode.ILLEGAL_PARAMETERS, "关联桌台不能为空");
        }
    }

    @Override
    protected void afterTransValidate(KdsStallModel kdsStallModel, ParamContext paramContext) {

    }

    @Override
    protected KdsStallModel trans(SaveStallRequest request, ParamContext paramContext) {
        return stallTransform.toKdsStallModel(request);
    }

    @Override
    protected CommonBizDTO doBusiness(KdsStallModel model, ParamContext paramContext) {
        // The model goes to the remote stall service as built by trans. Any exception from that
        // call propagates, so SUCCESS is only returned once the call has returned.
        kdsStallServiceClient.saveStall(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KdsStallModel model, ParamContext paramContext) {
        // Returns null rather than a list: saving a stall yields no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStallRequest request, ParamContext paramContext) {
        return null;
    }
}
