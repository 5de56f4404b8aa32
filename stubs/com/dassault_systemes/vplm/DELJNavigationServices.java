// Stand-in for the vendor library's navigation services: quantities and implement paths from the store.
package com.dassault_systemes.vplm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.matrixone.apps.framework.ui.UIUtil;

import matrix.db.Context;

public class DELJNavigationServices {

	// -1.0 when the instance has none or no instance is given
	public static double getContinuousQuantity(Context context, String id, String instPID) {
		JSONObject instance = UIUtil.isNullOrEmpty(instPID) ? null : context.find(instPID);
		return instance == null ? -1.0 : instance.optDouble("continuousQuantity", -1.0);
	}

	public static String getMagnitude(Context context, String[] args, String id) {
		JSONObject record = context.find(id);
		return record == null ? "" : record.optString("magnitude");
	}

	// instance id -> reference, instance, reference, ..., implemented reference
	public static com.matrixone.json.JSONObject getCompleteImplementPaths(Context context, List<String> instIds) {
		com.matrixone.json.JSONObject paths = new com.matrixone.json.JSONObject();
		for (String id : instIds) {
			JSONObject instance = context.find(id);
			JSONArray implemented = instance == null ? null : instance.optJSONArray("implements");
			if (implemented == null || implemented.isEmpty())
				continue;
			List<String> path = new ArrayList<String>();
			path.add(context.find(implemented.getString(0)).optString("from"));
			for (int i = 0; i < implemented.length(); i++) {
				path.add(implemented.getString(i));
				path.add(context.find(implemented.getString(i)).optString("to"));
			}
			paths.put(id, path.toArray(new String[0]));
		}
		return paths;
	}
}
