/*
 * Wraps a list of ConfigureDTO entries in one object, with Lombok supplying its getter, setter and
 * toString.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryConfigureListDTO {

    private List<ConfigureDTO> configureList;
}
