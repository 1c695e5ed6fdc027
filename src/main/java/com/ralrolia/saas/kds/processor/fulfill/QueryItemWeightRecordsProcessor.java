/*
 * Returns the weight records for a station, filtered by a search type and a keyword. No model is
 * built. preTransValidate checks the station id and parks the request in the ParamContext under
 * the key REQUEST, and trans returns null. doBusiness then reads the request back from the
 * context, calls WeightRecordsService with three of its fields, and converts the resulting models
 * to DTOs.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.ItemWeightRecordDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryItemWeightRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryItemWeightRecordsProcessor extends AbstractProcessor<ModifyItemWeightRecordModel, QueryItemWeightRecordRequest, ItemWeightRecordDTO> {

    @Autowired
    private WeightRecordsService weightRecordsService;

    @Override
    protected void preTransValidate(QueryItemWeightRecordRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点信息不能为空！");
        // 请求留存到上下文，供 doBusiness 使用（trans 不构造模型）
        context.set("REQUEST", request);
    }

    @Override
    protected ModifyItemWeightRecordModel trans(QueryItemWeightRecordRequest request, ParamContext context) {
        // A null model is returned. doBusiness ignores its model argument and takes every input
        // from the request stored in the context.
        return null;
    }

    @Override
    protected void afterTransValidate(ModifyItemWeightRecordModel model, ParamContext context) {

    }

    @Override
    protected ItemWeightRecordDTO doBusiness(ModifyItemWeightRecordModel model, ParamContext context) {
        // The key and class must match what preTransValidate stored. That hook must have run on
        // this same ParamContext first, or there is no request here to read.
        QueryItemWeightRecordRequest request = context.get("REQUEST", QueryItemWeightRecordRequest.class);
        ItemWeightRecordDTO itemWeightRecordDTO = new ItemWeightRecordDTO();
        // Only the station id was validated. searchType and keyWord go to the service unchecked,
        // and the model list it builds is mapped to DTOs by the OperateRecordCovert mapper
        // instance.
        itemWeightRecordDTO.setWeightRecordDTOList(
                OperateRecordCovert.INSTANCE.covertWeightRecordDTOList(weightRecordsService.buildWeightRecordModelList(
                        request.getStationId(), request.getSearchType(), request.getKeyWord()
                )));
        return itemWeightRecordDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryItemWeightRecordRequest request, ParamContext context) {
        // Lock keys come from ListUtil.list(false) rather than null, and the event hook below uses
        // the same call.
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(ModifyItemWeightRecordModel modifyItemWeightRecordModel, ParamContext context) {
        return ListUtil.list(false);
    }

}
