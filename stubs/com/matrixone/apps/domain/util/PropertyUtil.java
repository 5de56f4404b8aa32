// Stand-in for the vendor library's schema lookup: symbolic name -> admin name, from "symbolicNames".
package com.matrixone.apps.domain.util;

import matrix.db.Context;

public class PropertyUtil {

	public static String getSchemaProperty(Context context, String symbolicName) {
		return context.getStore().optJSONObject("symbolicNames", new org.json.JSONObject()).optString(symbolicName);
	}
}
