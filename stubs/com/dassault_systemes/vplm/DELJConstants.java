// Stand-in for the vendor library's planning constants.
package com.dassault_systemes.vplm;

import java.util.Arrays;
import java.util.List;

public class DELJConstants {

	public static final String ATTRIBUTE_MARKETING_NAME = "Marketing Name";
	public static final String TYPE_PROVIDED_PART = "Provide";
	public static final String TYPE_CONTINUOUS_PROVIDED_PART = "ProcessContinuousProvide";
	// Reference attributes a table row needs
	public static final List<String> REF_ATTS_FOR_EXPAND = Arrays.asList("type", "name", "revision", "physicalid", "V_Name");
}
