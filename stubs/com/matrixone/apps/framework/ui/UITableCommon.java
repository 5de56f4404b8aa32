// Stand-in for the vendor library's table definitions: the columns of a table under the store's "tables".
package com.matrixone.apps.framework.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.matrixone.apps.domain.util.MapList;

import matrix.db.Context;

public class UITableCommon {

	// Each column a HashMap with name, label and settings (a HashMap); none for an unknown table
	public MapList getColumns(Context context, String tableName, Map requestMap) {
		MapList columns = new MapList();
		JSONArray table = context.getStore().optJSONObject("tables", new JSONObject()).optJSONArray(tableName, new JSONArray());
		for (int i = 0; i < table.length(); i++) {
			JSONObject column = table.getJSONObject(i);
			HashMap map = new HashMap();
			map.put("name", column.optString("name"));
			map.put("label", column.optString("label"));
			map.put("settings", new HashMap(column.optJSONObject("settings", new JSONObject()).toMap()));
			columns.add(map);
		}
		return columns;
	}
}
