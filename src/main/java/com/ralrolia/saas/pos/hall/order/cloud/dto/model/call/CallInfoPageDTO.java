package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import com.ralrolia.saas.pos.hall.order.cloud.dto.model.CallBaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <pre>
 * 类作用说明: 分页叫号对象
 * </pre>
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString(callSuper = true)
public class CallInfoPageDTO<T> extends CallBaseDTO {
    /** 叫号对象列表 */
    private List<T> callInfos;
    /** 分页参数 */
    private Integer pageSize;
    /** 当前页码 */
    private Integer currentPage;
    /** 总条数 */
    private Integer totalSize;
}
