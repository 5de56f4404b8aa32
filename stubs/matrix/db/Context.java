// Stand-in for the PLM server's session: instead of the server's database it holds a JSON store,
// the project's schema resource (schema.json on the classpath) with the store file laid over it.
package matrix.db;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public class Context {

	private final JSONObject store;

	public Context(String storePath) throws Exception {
		try (InputStream in = Context.class.getResourceAsStream("/schema.json")) {
			store = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		JSONObject file = new JSONObject(Files.readString(Paths.get(storePath)));
		for (String key : file.keySet())
			store.put(key, file.get(key));
	}

	public JSONObject getStore() {
		return store;
	}

	// The object or instance record with this physical id or dotted id, null if none
	public JSONObject find(String id) {
		for (String list : new String[] { "objects", "instances" }) {
			JSONArray records = store.optJSONArray(list, new JSONArray());
			for (int i = 0; i < records.length(); i++) {
				JSONObject record = records.getJSONObject(i);
				if (id != null && (id.equals(record.optString("physicalid")) || id.equals(record.optString("id", null))))
					return record;
			}
		}
		return null;
	}

	// The record of a type, empty if the store has none
	public JSONObject getType(String type) {
		return store.optJSONObject("types", new JSONObject()).optJSONObject(type == null ? "" : type, new JSONObject());
	}
}
