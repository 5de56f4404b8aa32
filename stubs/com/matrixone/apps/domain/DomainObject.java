// Stand-in for the vendor library's business object: answers selects from the store record.
package com.matrixone.apps.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import matrix.db.Context;
import matrix.util.StringList;

public class DomainObject {

	private static final Pattern ATTRIBUTE = Pattern.compile("attribute\\[(.+)\\](\\.value)?");

	private final String id;

	public DomainObject(String id) {
		this.id = id;
	}

	public static DomainObject newInstance(Context context, String id) {
		return new DomainObject(id);
	}

	public Map getInfo(Context context, StringList selects) throws Exception {
		Map<String, String> info = new HashMap<String, String>();
		for (String select : selects)
			info.put(select, getInfo(context, select));
		return info;
	}

	// type, name, revision, physicalid, id, attribute[X] and attribute[X].value; "" when unset
	public String getInfo(Context context, String select) throws Exception {
		JSONObject record = context.find(id);
		if (record == null)
			throw new Exception("Business object '" + id + "' does not exist");
		Matcher attribute = ATTRIBUTE.matcher(select);
		if (attribute.matches())
			return record.optJSONObject("attributes", new JSONObject()).optString(attribute.group(1));
		// Any other select is read as a plain key of the stored record in this stub, so an
		// expression such as a relationship path gives "", whereas the library evaluates the
		// select expression against the object.
		return record.optString(select);
	}
}
