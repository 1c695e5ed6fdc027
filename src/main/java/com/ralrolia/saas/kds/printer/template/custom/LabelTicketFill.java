package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.kds.printer.template.tool.FillDataHelper;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Fills a label template. Rows put in the result are filled copies of the template's rows, which
 * stay unchanged.
 */
public class LabelTicketFill {

    private List<LabelRowDTO> rowList;
    private LabelFillTemplate template;
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    public LabelTicketFill(LabelFillTemplate template) {
        this.template = template;
    }

    public LabelFillTemplate fillTemplate(JSONObject data) {
        // Reset here so a second call does not keep rows from the previous fill.
        this.rowList = new ArrayList<>();
        // 遍历row 增加数据
        for (LabelRowDTO rowDTO : template.getRows()) {
            aysRow(data, rowDTO);
        }
        LabelFillTemplate customTemplateDTO = new LabelFillTemplate();
        customTemplateDTO.setRows(rowList);
        return customTemplateDTO;
    }

    private void aysRow(JSONObject data, LabelRowDTO rowDTO) {
        if (ObjectUtil.isEmpty(rowDTO)) {
            return;
        }
        boolean visible = FillDataHelper.judegeVisibleBy(rowDTO.getVisible(), data);
        if (!visible) {
            return;
        }
        // Every label row is handled as a text row with placeholder replacement.
        aysCellRow(data, rowDTO, true);
    }

    private void aysCellRow(JSONObject data, LabelRowDTO rowDTO, boolean isReplaceRelfect) {
        if (!FillDataHelper.judegeVisibleBy(rowDTO.getVisible(), data)) {
            return;
        }
        // The filled row is a copy, so the template keeps its placeholders for the next fill. The
        // type is always "text".
        LabelRowDTO filledRow = new LabelRowDTO();
        BeanUtils.copyProperties(rowDTO, filledRow);
        filledRow.setContent(FillDataHelper.replaceReflectText(rowDTO.getContent(), data));
        filledRow.setType("text");
        rowList.add(filledRow);
    }
}
