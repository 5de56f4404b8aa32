// Stand-in for the vendor library's framework helpers.
package com.matrixone.apps.domain.util;

import java.util.Arrays;
import java.util.regex.Pattern;

import matrix.db.Context;
import matrix.util.StringList;

public class FrameworkUtil {

	// Pieces between separators, untrimmed
	public static StringList split(String value, String separator) {
		StringList list = new StringList();
		list.addAll(Arrays.asList(value.split(Pattern.quote(separator), -1)));
		return list;
	}

	// A suite is registered when the store lists it under "suites"
	public static boolean isSuiteRegistered(Context context, String suite, boolean useCache, String version, String build) {
		return context.getStore().optJSONArray("suites", new org.json.JSONArray()).toList().contains(suite);
	}
}
