// Stand-in for the vendor library's configuration services: answers from the object or instance record.
package com.dassault_systemes.vplm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import matrix.db.Context;

public class DELJConfigurationServices {

	// instance id -> effectivity, "" for an instance that has none
	public static Map<String, String> getEffectivitiesExpression(Context context, List<String> instIds) {
		Map<String, String> expressions = new HashMap<String, String>();
		for (String id : instIds)
			expressions.put(id, record(context, id).optString("effectivity"));
		return expressions;
	}

	public static boolean hasChangeValidation(Context context, String id) {
		return record(context, id).optBoolean("changeValidation");
	}

	public static List<String> getAttachedModels(Context context, String id) {
		return ids(record(context, id).optJSONArray("models", new JSONArray()));
	}

	public static List<String> getAllConfigurations(Context context, String id) {
		return ids(record(context, id).optJSONArray("configurations", new JSONArray()));
	}

	// 0 configuration feature, 1 product states, 2 manufacturing plan, 3 unit, 4 unused, 5 date, 6 milestones
	public static List<Boolean> getCriterias(Context context, String id) {
		JSONArray criteria = record(context, id).optJSONArray("criteria", new JSONArray());
		List<Boolean> flags = new ArrayList<Boolean>();
		for (int i = 0; i < 7; i++)
			flags.add(criteria.optBoolean(i));
		return flags;
	}

	private static JSONObject record(Context context, String id) {
		JSONObject record = context.find(id);
		return record == null ? new JSONObject() : record;
	}

	private static List<String> ids(JSONArray array) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < array.length(); i++)
			ids.add(array.getString(i));
		return ids;
	}
}
