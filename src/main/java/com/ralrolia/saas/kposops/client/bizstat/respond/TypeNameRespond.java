/*
 * Response holding a list of TypeNameDTO entries, with getters, setters and toString generated by
 * Lombok.
 */
package com.ralrolia.saas.kposops.client.bizstat.respond;

import com.ralrolia.saas.kposops.client.bizstat.dto.TypeNameDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class TypeNameRespond {

    private List<TypeNameDTO> typeNames;

}
