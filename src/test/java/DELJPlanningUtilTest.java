import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;

import matrix.db.Context;

// Calls the program's methods as the server does: packed args on the test store
public class DELJPlanningUtilTest {

	private static Object call(String method, String argsJson) throws Exception {
		return ServerHost.call(new Context("src/test/resources/store.json"), "DELJPlanningUtil", method, ServerHost.toMap(new JSONObject(argsJson)));
	}

	@Test
	public void getModelContexts() throws Exception {
		assertEquals("[{id=M1}, {id=M2}]", call("getModelContexts", "{objectId: P1}").toString());
		assertEquals("[]", call("getModelContexts", "{objectId: P2}").toString());
	}
}
