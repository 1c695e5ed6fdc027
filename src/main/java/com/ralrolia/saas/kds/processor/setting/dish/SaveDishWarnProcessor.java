/*
 * Saves a shop's dish warning settings. Each warning entry in the request is copied into a
 * KdsDishWarnModel. The entries go into a SaveDishWarnModel together with brand, shop and a list
 * of SPU ids to delete. The model is written through KdsDishWarnServiceClient.saveDishWarn rather
 * than a remote facade. No cloud mode check, events or lock keys are involved.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DishWarnRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 保存菜肴预警 处理器
 */
@Component
public class SaveDishWarnProcessor extends AbstractProcessor<SaveDishWarnModel, DishWarnRequest, CommonBizDTO> {

    @Autowired
    private KdsDishWarnServiceClient kdsDishWarnServiceClient;

    @Override
    protected void preTransValidate(DishWarnRequest request, ParamContext context) {
        // Both ids are checked with CommonErrorCode.ILLEGAL_PARAMETERS. The warning list and the
        // delete list are optional.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected SaveDishWarnModel trans(DishWarnRequest request, ParamContext context) {

        // The model always gets a non-null warning list. A null or empty dishWarnList gives an
        // empty list. Otherwise there is one KdsDishWarnModel per DishWarnDTO, in the same order.
        // Each copies spuId, spuName, both priorities and both limits field by field.
        List<KdsDishWarnModel> kdsDishWarnModelList = Lists.newArrayList();
        if (CollectionUtil.isNotEmpty(request.getDishWarnList())) {
            for (DishWarnDTO dishWarnDTO : request.getDishWarnList()) {
                KdsDishWarnModel kdsDishWarnModel = new KdsDishWarnModel();
                kdsDishWarnModel.setSpuId(dishWarnDTO.getSpuId());
                kdsDishWarnModel.setSpuName(dishWarnDTO.getSpuName());
                kdsDishWarnModel.setMakePriority(dishWarnDTO.getMakePriority());
                kdsDishWarnModel.setOutTimeLimit(dishWarnDTO.getOutTimeLimit());
                kdsDishWarnModel.setWarnLimit(dishWarnDTO.getWarnLimit());
                kdsDishWarnModel.setWorkPriority(dishWarnDTO.getWorkPriority());
                kdsDishWarnModelList.add(kdsDishWarnModel);
            }
        }
        // The delete list works the other way: it stays null when the request's list is null or
        // empty, and is otherwise copied into a new list. For example, two warning entries with an
        // empty delete list give a model with two entries and a null delete list.
        List<String> deleteSpuIdList = null;
        if (CollectionUtil.isNotEmpty(request.getDeleteSpuIdList())) {
            deleteSpuIdList = Lists.newArrayList(request.getDeleteSpuIdList());
        }
        SaveDishWarnModel saveDishWarnModel = new SaveDishWarnModel();
        saveDishWarnModel.setBrandId(request.getBrandId());
        saveDishWarnModel.setShopId(request.getShopId());
        saveDishWarnModel.setDeleteSpuIdList(deleteSpuIdList);
        saveDishWarnModel.setDishWarnList(kdsDishWarnModelList);
        return saveDishWarnModel;
    }

    @Override
    protected CommonBizDTO doBusiness(SaveDishWarnModel model, ParamContext paramContext) {
        // The client's return value is not read. CommonBizDTO.SUCCESS is returned once
        // saveDishWarn completes without throwing.
        kdsDishWarnServiceClient.saveDishWarn(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected void afterTransValidate(SaveDishWarnModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(SaveDishWarnModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DishWarnRequest request, ParamContext context) {
        return null;
    }
}
