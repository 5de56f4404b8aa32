// Stand-in for the PLM server's part in calling a program: builds the session on a store file, packs
// the argument map from a JSON file, constructs <program>_mxJPO and calls the method, then prints the result.
// Usage: ServerHost STORE.json PROGRAM METHOD ARGS.json
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.matrixone.apps.domain.util.MapList;

import matrix.db.Context;
import matrix.db.JPO;

public class ServerHost {

	public static void main(String[] argv) {
		try {
			System.out.println(call(new Context(argv[0]), argv[1], argv[2], toMap(new JSONObject(Files.readString(Paths.get(argv[3]))))));
		} catch (Throwable e) {
			Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
			System.out.println("Error: " + cause);
			System.exit(1);
		}
	}

	// Packs the map and calls the program method as the server does
	public static Object call(Context context, String program, String method, Map argsMap) throws Exception {
		String[] args = JPO.packArgs(argsMap);
		Class<?> jpo = Class.forName(program + "_mxJPO");
		Object instance = jpo.getConstructor(Context.class, String[].class).newInstance(context, args);
		return jpo.getMethod(method, Context.class, String[].class).invoke(instance, context, args);
	}

	// object -> HashMap, array of objects -> MapList of HashMaps, array of strings -> String[], else text
	public static HashMap toMap(JSONObject json) {
		HashMap map = new HashMap();
		for (String key : json.keySet())
			map.put(key, toValue(json.get(key)));
		return map;
	}

	private static Object toValue(Object value) {
		if (value instanceof JSONObject)
			return toMap((JSONObject) value);
		if (!(value instanceof JSONArray))
			return String.valueOf(value);
		JSONArray array = (JSONArray) value;
		if (array.isEmpty() || array.get(0) instanceof JSONObject) {
			MapList rows = new MapList();
			for (int i = 0; i < array.length(); i++)
				rows.add(toMap(array.getJSONObject(i)));
			return rows;
		}
		String[] values = new String[array.length()];
		for (int i = 0; i < values.length; i++)
			values[i] = String.valueOf(array.get(i));
		return values;
	}
}
