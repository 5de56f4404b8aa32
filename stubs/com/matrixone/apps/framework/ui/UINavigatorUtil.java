// Stand-in for the vendor library's navigator helpers: a type's icon from the store.
package com.matrixone.apps.framework.ui;

import matrix.db.Context;

public class UINavigatorUtil {

	public static String getTypeIconProperty(Context context, String type) {
		return context.getType(type).optString("icon", "iconSmallDefault.png");
	}
}
