/*
 * Describes one recorded SQL execution: its timestamp, target database name and path, query or
 * update type, SQL text and batch parameter rows. It is the content of each collected record.
 */
package com.ralrolia.saas.pos.component.ds.dto;

import com.ralrolia.saas.pos.component.ds.enums.SqlExecTypeEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SqlExecInfoDTO {
    private Long ts;
    private String dbName;
    private String dbPath;
    private SqlExecTypeEnum execType;
    private String sql;
    @Deprecated
    private Object[] batch;
    private List<Object[]> bathes;
}
