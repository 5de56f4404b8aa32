// Stand-in for the vendor library's JSON object, as the class uses it: instance physical id -> path (String[]).
package com.matrixone.json;

import java.util.HashMap;

public class JSONObject extends HashMap<String, Object> {
}
