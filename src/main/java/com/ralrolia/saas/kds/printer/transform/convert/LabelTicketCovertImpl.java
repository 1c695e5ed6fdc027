/*
 * Hand-written mapping that copies a label row's position, size, content and type into a printer
 * row description. It converts the row's nested style and fills in default layout values when the
 * template leaves them unset.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.template.custom.dto.CustomStyleDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;

/**
 * label模板转换
 */
public class LabelTicketCovertImpl implements LabelTicketCovert {
    @Override
    public LabelRowDesc covertLabelRowDesc(LabelRowDTO labelRowDTO) {
        // A null row yields null rather than an empty description.
        if (labelRowDTO == null) {
            return null;
        }
        LabelRowDesc labelRowDesc = new LabelRowDesc();
        labelRowDesc.setXPosition(labelRowDTO.getXPosition());
        labelRowDesc.setYPosition(labelRowDTO.getYPosition());
        labelRowDesc.setWidth(labelRowDTO.getWidth());
        labelRowDesc.setHeight(labelRowDTO.getHeight());
        labelRowDesc.setContent(labelRowDTO.getContent());
        labelRowDesc.setType(labelRowDTO.getType());
        // The style goes through the sibling method, so a row without a style gets a null style,
        // not one carrying the defaults below.
        labelRowDesc.setStyle(covertLabelRowStyleDesc(labelRowDTO.getStyle()));
        return labelRowDesc;
    }

    @Override
    public LabelRowStyleDesc covertLabelRowStyleDesc(CustomStyleDTO customStyleDTO) {
        if (customStyleDTO == null) {
            return null;
        }
        LabelRowStyleDesc labelRowStyleDesc = new LabelRowStyleDesc();
        // The font weight value is passed straight into the bold setting.
        labelRowStyleDesc.setBold(customStyleDTO.getFontWeight());
        labelRowStyleDesc.setAlign(customStyleDTO.getAlign());
        labelRowStyleDesc.setFontSize(customStyleDTO.getFontSize());
        labelRowStyleDesc.setXScale(customStyleDTO.getXScale());
        labelRowStyleDesc.setYScale(customStyleDTO.getYScale());
        // A missing filling strategy or extension orientation falls back to zip_strategy and
        // vertical_down; any value present, even an empty string, is copied unchanged.
        if (customStyleDTO.getFillingStrategy() != null) {
            labelRowStyleDesc.setFillingStrategy(customStyleDTO.getFillingStrategy());
        } else {
            labelRowStyleDesc.setFillingStrategy("zip_strategy");
        }
        if (customStyleDTO.getLayoutExtendOrientation() != null) {
            labelRowStyleDesc.setLayoutExtendOrientation(customStyleDTO.getLayoutExtendOrientation());
        } else {
            labelRowStyleDesc.setLayoutExtendOrientation("vertical_down");
        }
        return labelRowStyleDesc;
    }


}
