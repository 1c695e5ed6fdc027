/*
 * Print data for a seal label ticket: target printer, shop, text content and copy count, with the
 * logo supplied as Base64, a local path or a URL.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order, so reordering them changes its
 * parameters.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SealLabelTicketDTO {

    private String printerId;
    private String logoBase64;
    private String logoLocalPath;
    private String logoOssUrl;
    private String shopId;
    private String shopName;
    private String content;
    private Integer printNum;

}
