/*
 * Answers a table query for one shop: trans copies the brand and shop ids into a BaseModel, and
 * doBusiness loads the shop's table areas and tables through TableService. It converts both lists
 * to DTOs with TableCovert and sorts each by its sort field before returning them together in a
 * TableInfoDTO. The validation hooks are empty, and the lock and event hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.facade.setting.request.QueryTableListRequest;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.service.basic.TableService;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询桌号
 **/
@Component
public class QueryTableInfoProcessor extends AbstractProcessor<BaseModel, QueryTableListRequest, TableInfoDTO> {

    @Autowired
    private TableService tableService;

    @Override
    protected void preTransValidate(QueryTableListRequest request, ParamContext context) {

    }

    @Override
    protected BaseModel trans(QueryTableListRequest request, ParamContext context) {
        // Only the brand and shop ids are carried over, and doBusiness reads just the shop id, so
        // the brand id does not narrow the lookup.
        BaseModel model = new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());

        return model;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected TableInfoDTO doBusiness(BaseModel model, ParamContext context) {
        // Areas and tables come from two separate calls keyed by the same shop id and are returned
        // side by side without being matched to each other.
        List<TableAreaModel> tableAreaList = tableService.queryShopArea(model.getShopId());
        List<TableModel> tableList = tableService.queryShopTable(model.getShopId());
        TableInfoDTO dto = new TableInfoDTO();
        dto.setTableAreaList(TableCovert.INSTANCE.covertToTableAreaDTOList(tableAreaList));
        dto.setTableList(TableCovert.INSTANCE.covertToTableDTOList(tableList));
        //排序
        this.sort(dto);
        return dto;
    }

    /**
     * Orders both lists in place, ascending by sort value. Collections.sort is stable, so areas
     * with sort 3, 1, 1 become 1, 1, 3, and the two 1s keep the converter's order.
     * Comparator.comparing uses natural ordering, so a null sort value in a non-empty list throws
     * NullPointerException.
     */
    private void sort(TableInfoDTO dto) {
        if (CollectionUtil.isNotEmpty(dto.getTableAreaList())) {
            Collections.sort(dto.getTableAreaList(), Comparator.comparing(TableAreaDTO::getSort));
        }
        if (CollectionUtil.isNotEmpty(dto.getTableList())) {
            Collections.sort(dto.getTableList(), Comparator.comparing(TableDTO::getSort));
        }
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryTableListRequest request, ParamContext context) {
        return null;
    }

}
