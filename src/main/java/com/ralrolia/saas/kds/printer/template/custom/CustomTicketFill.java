/*
 * Walks a parsed ticket template against a JSON business object and collects the rows that should
 * print, with their text filled in, into a new TicketFillTemplate. fillTemplate resets the shared
 * rowList and passes each top-level row to aysRow, which drops invisible rows and dispatches on
 * the row type. Child rows and list rows recurse back into aysRow, so every produced row lands in
 * the same flat rowList in template order. List rows rebind the data to each element of a JSON
 * list found in the outer data. Image cells are resolved to paths through the file resource map
 * given to the constructor.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomRowDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomTemplateDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.printer.template.tool.FillDataHelper;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomTicketFill {

    /**
     * Output buffer written by all the recursive methods; a new list is made on each fillTemplate
     * call, so rows returned by one fill are not changed by a later one.
     */
    private List<CustomRowDTO> rowList;
    private CustomTemplateDTO template;
    /**
     * Maps an image cell's composed text, used as a file id, to its resource path; when it is null
     * or empty, image cells resolve to null and are dropped.
     */
    private Map<String, String> fileResourceMap;
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    public CustomTicketFill(CustomTemplateDTO template, Map<String, String> fileResourceMap) {
        this.template = template;
        this.fileResourceMap = fileResourceMap;
    }

    /**
     * Child rows are flattened in place, so output order follows a depth-first walk of the
     * template.
     */
    public TicketFillTemplate fillTemplate(JSONObject data) {
        this.rowList = new ArrayList<>();
        // 遍历row 增加数据
        for (CustomRowDTO rowDTO : template.getRows()) {
            aysRow(data, rowDTO);
        }
        TicketFillTemplate customTemplateDTO = new TicketFillTemplate();
        customTemplateDTO.setRows(rowList);
        return customTemplateDTO;
    }

    /**
     * Null or empty rows, and rows whose visible expression fails against the current data, are
     * skipped together with their children; a type matching none of the three RowTypeEnum codes
     * adds nothing.
     */
    private void aysRow(JSONObject data, CustomRowDTO rowDTO) {
        if (ObjectUtil.isEmpty(rowDTO)) {
            return;
        }
        boolean visible = FillDataHelper.judegeVisibleBy(rowDTO.getVisible(), data);
        if (!visible) {
            return;
        }
        // Cell rows and custom rows share aysCellRow, but only cell rows get placeholder
        // replacement, so a custom row's text and param are kept as written.
        if (rowDTO.getType() == RowTypeEnum.CELL_ROW.getBuildType().intValue()) {
            aysCellRow(data, rowDTO, true);
        } else if (rowDTO.getType() == RowTypeEnum.LIST_ROW.getBuildType().intValue()) {
            aysCellRows(data, rowDTO);
        } else if (rowDTO.getType() == RowTypeEnum.CUSTOM_ROW.getBuildType().intValue()) {
            aysCellRow(data, rowDTO, false);
        }
    }

    /**
     * Produces at most one output row from this row's cells, or, when child rows exist, ignores
     * the cells and recurses into the children with the same data.
     */
    private void aysCellRow(JSONObject data, CustomRowDTO rowDTO, boolean isReplaceRelfect) {
        if (ObjectUtil.isEmpty(rowDTO.getCells()) && ObjectUtil.isEmpty(rowDTO.getChildRows())) {
            return;
        }
        // Child rows take precedence: a row with both cells and children contributes only its
        // children.
        if (ObjectUtil.isNotEmpty(rowDTO.getChildRows())) {
            for (CustomRowDTO childRowDTO : rowDTO.getChildRows()) {
                aysRow(data, childRowDTO);
            }
            return;
        }

        List<CustomCellDTO> rowCellList = new ArrayList<>();
        for (CustomCellDTO cellDTO : rowDTO.getCells()) {
            boolean cellVisible = FillDataHelper.judegeVisibleBy(cellDTO.getVisible(), data);
            if (!cellVisible) {
                continue;
            }
            // Cell text is the name, or the title when the name is empty, followed by the data;
            // for example an empty name, title "Qty:" and data "3" give "Qty:3".
            String cellData = StringUtil.defaultString(ObjectUtil.isEmpty(cellDTO.getName()) ? cellDTO.getTitle() : cellDTO.getName(), "") + StringUtil.defaultString(cellDTO.getData(), "");
            String cellDataName = null;
            // The param is replaced whenever the row allows it, without the placeholder check used
            // for the text, and it is copied onto the output cell for every cell type.
            String cellDataValue = cellDTO.getParam();
            if (isReplaceRelfect) {
                cellDataValue = FillDataHelper.replaceReflectText(cellDataValue, data);
            }
            // The text is only replaced when the row allows it and the helper reports a
            // placeholder in it.
            boolean isApplaceText = FillDataHelper.exitPalceText(cellData);
            if (cellDTO.getType() == CellTypeEnum.QRCODE.getCode() || cellDTO.getType() == CellTypeEnum.BARCODE.getCode()) {
                if (isReplaceRelfect && isApplaceText) {
                    cellData = FillDataHelper.replaceReflectText(cellData, data);
                }
                cellDataName = cellData;
            } else if (cellDTO.getType() == CellTypeEnum.IMAGE.getCode()) {
                // Image cells use the composed text as a lookup key and never get placeholder
                // replacement.
                cellDataName = getResourcePath(cellData);
                LoggerUtil.info(LOGGER, "图片id<->{0}<->获取图片地址<->{1}", cellData, cellDataName);
            } else if (cellDTO.getType() == CellTypeEnum.IMG_LOGO.getCode()) {
                if (isReplaceRelfect && isApplaceText) {
                    cellData = FillDataHelper.replaceReflectText(cellData, data);
                }
                cellDataName = cellData;
            } else if (cellDTO.getType() == CellTypeEnum.BLANK_LINE.getCode()) {
                //空白行
            } else {
                if (isReplaceRelfect && isApplaceText) {
                    cellData = FillDataHelper.replaceReflectText(cellData, data);
                }
                cellDataName = cellData;
            }
            // Cells left without text are dropped, except separators and blank lines, which print
            // without it; a separator takes the last branch, so its text can still be filled.
            if (ObjectUtil.isEmpty(cellDataName)
                    && cellDTO.getType() != CellTypeEnum.SEPARATOR.getCode()
                    && cellDTO.getType() != CellTypeEnum.BLANK_LINE.getCode()) {
                continue;
            }
            // The output cell keeps only the filled text, the param, the type and the layout
            // fields; name, title and visibility are not carried over.
            CustomCellDTO customCellDTO = new CustomCellDTO();
            customCellDTO.setData(cellDataName);
            customCellDTO.setParam(cellDataValue);
            customCellDTO.setType(cellDTO.getType());
            customCellDTO.setPercent(cellDTO.getPercent());
            customCellDTO.setStyle(cellDTO.getStyle());
            customCellDTO.setWith(cellDTO.getWith());
            customCellDTO.setHeight(cellDTO.getHeight());
            rowCellList.add(customCellDTO);
        }
        // A row whose cells were all dropped adds no output row.
        if (ObjectUtil.isEmpty(rowCellList)) {
            return;
        }
        CustomRowDTO customRowDTO = new CustomRowDTO();
        customRowDTO.setCells(rowCellList);
        rowList.add(customRowDTO);
    }

    /**
     * The row's data field is a path into the data whose value is treated as a list of JSON
     * objects; each element becomes the data for one repetition. For example, three dishes with
     * two child rows yield up to six rows.
     */
    private void aysCellRows(JSONObject data, CustomRowDTO rowDTO) {
        if (ObjectUtil.isEmpty(data)) {
            return;
        }
        List<JSONObject> listValue = (List<JSONObject>) FillDataHelper.find(rowDTO.getData(), data);
        if (ObjectUtil.isNotEmpty(rowDTO.getCells())) {
            aysCellSingleRows(listValue, rowDTO);
        } else {
            aysCellChildRows(listValue, rowDTO.getChildRows());
        }
    }

    /**
     * Every element fills the same cell set with replacement on, so each cell's visibility is
     * checked against that element.
     */
    private void aysCellSingleRows(List<JSONObject> listValue, CustomRowDTO rowDTO) {
        if (ObjectUtil.isEmpty(listValue) || ObjectUtil.isEmpty(rowDTO)) {
            return;
        }
        for (JSONObject valueData : listValue) {
            aysCellRow(valueData, rowDTO, true);
        }
    }

    /**
     * Output is element-major: all child rows for the first element, then all for the second, and
     * so on.
     */
    private void aysCellChildRows(List<JSONObject> listValue, List<CustomRowDTO> childRows) {
        if (ObjectUtil.isEmpty(listValue) || ObjectUtil.isEmpty(childRows)) {
            return;
        }
        for (JSONObject valueData : listValue) {
            for (CustomRowDTO rowDTO : childRows) {
                aysRow(valueData, rowDTO);
            }
        }
    }

    /**
     * Returns null when the map is missing or empty or has no entry for the id, which makes the
     * image cell get dropped.
     */
    private String getResourcePath(String fileId) {
        if (ObjectUtil.isEmpty(fileResourceMap)) {
            return null;
        }
        return fileResourceMap.get(fileId);
    }
}
