/*
 * Holds a list of ThreadConfigModel entries, which starts as an empty ArrayList.
 */
package com.ralrolia.saas.pos.common.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThreadConfigModelList {

	private List<ThreadConfigModel> threadConfigModels;

	{
		this.threadConfigModels = new ArrayList<>();
	}
}
