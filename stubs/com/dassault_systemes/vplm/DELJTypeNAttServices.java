// Stand-in for the vendor library's type and attribute services: answers from the store records.
package com.dassault_systemes.vplm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import matrix.db.Context;

public class DELJTypeNAttServices {

	private static final String[] BASICS = { "physicalid", "id", "type", "name", "revision" };

	// id -> (name -> value) for each id found; names null asks for every stored attribute, the basics and PPRTYPE
	public static Map<String, Map<String, String>> getAttributeValues_bulk(Context context, List<String> ids, List<String> names) {
		return getBusAtts_Bulk(context, null, ids, names, "");
	}

	// The same, each key behind the prefix
	public static Map<String, Map<String, String>> getBusAtts_Bulk(Context context, String[] args, List<String> ids, List<String> names, String prefix) {
		Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
		for (String id : ids) {
			JSONObject record = context.find(id);
			if (record == null)
				continue;
			Map<String, String> all = new HashMap<String, String>();
			JSONObject attributes = record.optJSONObject("attributes", new JSONObject());
			for (String name : attributes.keySet())
				all.put(name, attributes.optString(name));
			for (String basic : BASICS)
				if (record.has(basic))
					all.put(basic, record.optString(basic));
			all.put("PPRTYPE", pprType(context, record));
			Map<String, String> values = new HashMap<String, String>();
			values.put(prefix + "physicalid", all.get("physicalid"));
			values.put(prefix + "type", all.get("type"));
			for (String name : names == null ? all.keySet() : names)
				if (all.containsKey(name))
					values.put(prefix + name, all.get(name));
			result.put(id, values);
		}
		return result;
	}

	public static String getPhysicalId(Context context, String id) {
		JSONObject record = context.find(id);
		return record == null ? "" : record.optString("physicalid");
	}

	public static boolean IsSystem(Context context, String id) {
		return hasPPRType(context, id, "System");
	}

	public static boolean IsOperation(Context context, String id) {
		return hasPPRType(context, id, "Operation");
	}

	public static boolean IsManItem(Context context, String id) {
		return hasPPRType(context, id, "Process");
	}

	public static boolean IsPart(Context context, String id) {
		return hasPPRType(context, id, "Part");
	}

	public static boolean IsProdut(Context context, String id) {
		return hasPPRType(context, id, "Product");
	}

	private static boolean hasPPRType(Context context, String id, String pprType) {
		JSONObject record = context.find(id);
		return record != null && pprType.equals(pprType(context, record));
	}

	private static String pprType(Context context, JSONObject record) {
		return context.getType(record.optString("type")).optString("pprType");
	}
}
