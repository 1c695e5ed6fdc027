/*
 * Declares the field-by-field mapping from template label rows and their styles into the
 * printer-side row and style descriptions.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.template.custom.dto.CustomStyleDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;

import org.mapstruct.factory.Mappers;

/**
 * label行数据转换
 */
public interface LabelTicketCovert {
    /**
     * MapStruct resolves this to the LabelTicketCovertImpl class by naming convention.
     */
    LabelTicketCovert INSTANCE = Mappers.getMapper(LabelTicketCovert.class);

    LabelRowDesc covertLabelRowDesc(LabelRowDTO labelRowDTO);

    LabelRowStyleDesc covertLabelRowStyleDesc(CustomStyleDTO customStyleDTO);

}
