/*
 * Paging parameters bound to one database and table. All four values are final and are fixed at
 * construction.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class PosVoucherPageDTO extends BaseVoucherTableInfoDTO {

    private final Integer page;

    private final Integer pageSize;

    /**
     * Page and pageSize are stored without validation, and the database and table names are passed
     * up to the base class.
     */
    public PosVoucherPageDTO(Integer page, Integer pageSize, String dbName, String tableName) {
        super(dbName, tableName);
        this.page = page;
        this.pageSize = pageSize;
    }
}
