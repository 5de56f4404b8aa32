// Stand-in for the vendor library's common UI services: row ids, type labels, model lines, locale.
package com.dassault_systemes.vplm;

import java.util.Locale;
import java.util.Map;

import org.owasp.encoder.Encode;

import com.matrixone.apps.framework.ui.UINavigatorUtil;

import matrix.db.Context;
import matrix.db.JPO;

public class DELJCommonUIServices {

	// Physical ids hold no "|"
	private static final String SEPARATOR = "|";

	public static String setChildRowRID(String parentId, String objectId, String instanceId) {
		return parentId + SEPARATOR + objectId + SEPARATOR + instanceId;
	}

	// The instance id of a row id; a plain id as it is
	public static String getInstPID(String rowId) {
		return rowId == null ? "" : rowId.substring(rowId.lastIndexOf(SEPARATOR) + 1);
	}

	public static String getDisplayValuesOfPPRObjTypes(Context context, String type, String language) {
		if (type == null)
			return null;
		return context.getType(type).optJSONObject("labels", new org.json.JSONObject()).optString(language, type);
	}

	// One line per model: its type's icon and its name
	public static String setHTMLString(Context context, String id, String type, String name) {
		return "<div id=\"" + Encode.forHtmlAttribute(id) + "\"><img src=\"images/" + Encode.forHtmlAttribute(UINavigatorUtil.getTypeIconProperty(context, type))
				+ "\"/> " + Encode.forHtml(name) + "</div>";
	}

	// The first languageStr of the map, its requestMap, paramMap or paramList; English if none
	public static Locale getLocale(Context context, String[] args) throws Exception {
		Map programMap = (Map) JPO.unpackArgs(args);
		for (Object map : new Object[] { programMap, programMap.get("requestMap"), programMap.get("paramMap"), programMap.get("paramList") }) {
			if (map instanceof Map && ((Map) map).get("languageStr") instanceof String)
				return Locale.forLanguageTag((String) ((Map) map).get("languageStr"));
		}
		return Locale.ENGLISH;
	}
}
