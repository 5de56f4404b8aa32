import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

	@Test
	public void getAllConfigurations() throws Exception {
		assertEquals("[{id=C1}, {id=C2}]", call("getAllConfigurations", "{objectId: P1}").toString());
	}

	@Test
	public void getPPRObjectInfoForFormAsString() throws Exception {
		String info = (String) call("getPPRObjectInfoForFormAsString", "{objectId: P1, relId: 'P0|P2|I1'}");
		for (String pair : new String[] { "&ref.PPRTYPE=Process", "&ref.type=CreateAssembly", "&ref.V_Name=Axle line", "&inst.PLM_ExternalID=hub.1",
				"&inst.ImplementedProductType=VPMReference&inst.ImplementedProductPID=R3&inst.ImplementedProductName=Wheel",
				"&inst.OccurancePathName=[Car => Axle (axle.1) => Wheel (wheel.1)]", "&inst.Effectivity=Model A" })
			assertTrue(pair, info.contains(pair));
		assertTrue(info.endsWith("&inst.Effectivity=Model A&inst.V_CalculatedQuantity=1"));
	}

	@Test
	public void formInfoRules() throws Exception {
		assertFalse(((String) call("getPPRObjectInfoForFormAsString", "{objectId: P1}")).contains("&inst."));
		String product = (String) call("getPPRObjectInfoForFormAsString", "{objectId: R2, relId: PI1}");
		assertTrue(product.contains("&inst.PLM_ExternalID=axle.1") && !product.contains("ImplementedProduct"));
		assertTrue(((String) call("getPPRObjectInfoForFormAsString", "{objectId: PC, relId: I2}")).endsWith("&inst.V_CalculatedQuantity=2.5 kg"));
	}

	private static Object attribute(String language, String attribute, String vpmType) throws Exception {
		return call("getAttributeValue", "{paramMap: {languageStr: " + language + "}, fieldMap: {settings: {'VPM Attribute': " + attribute + ", 'VPM Type': " + vpmType
				+ "}}, requestMap: {ref.type: CreateAssembly, ref.V_Name: 'line one//nline two', inst.V_Name: hub, inst.PLM_ExternalID: hub.1}}");
	}

	@Test
	public void getAttributeValue() throws Exception {
		assertEquals("[hub.1]", attribute("en", "PLM_ExternalID", "instance").toString());
	}

	@Test
	public void attributeValueRules() throws Exception {
		assertEquals("[line one\nline two]", attribute("en", "V_Name", "reference").toString());
		assertEquals("[]", attribute("en", "PLM_ExternalID", "reference").toString());
		assertEquals("[Create Assembly]", attribute("en", "type", "reference").toString());
		assertEquals("[Assemblage]", attribute("fr", "type", "reference").toString());
	}

	@Test
	public void hasChangeValidation() throws Exception {
		assertTrue(((String) call("hasChangeValidation", "{paramMap: {objectId: P1}}")).contains("checked='true'"));
		assertFalse(((String) call("hasChangeValidation", "{paramMap: {objectId: P2}}")).contains("checked"));
	}

	@Test
	public void isChangeControlled() throws Exception {
		assertTrue(((String) call("isChangeControlled", "{paramMap: {objectId: P1}}")).contains("id='isChangeControlled' checked='true'"));
		assertFalse(((String) call("isChangeControlled", "{paramMap: {objectId: P2}}")).contains("checked"));
	}

	@Test
	public void getModelListAsHTML() throws Exception {
		String html = (String) call("getModelListAsHTML", "{paramMap: {objectId: P1}}");
		assertTrue(html.indexOf("iconModel.png\"/> Roadster") < html.indexOf("Pick &amp; Go"));
		assertEquals("", call("getModelListAsHTML", "{paramMap: {objectId: P2}}"));
	}

	@Test
	public void getVariantCriteriaAsHTML() throws Exception {
		assertTrue(((String) call("getVariantCriteriaAsHTML", "{paramMap: {objectId: P1}}")).contains("id='VariantCriteria' checked='true'"));
		assertTrue(((String) call("getVariantCriteriaAsHTML", "{paramMap: {objectId: P2}}")).contains("id='AdditionalMarking' disabled"));
	}

	@Test
	public void getEvolutionCriteriaAsHTML() throws Exception {
		String html = (String) call("getEvolutionCriteriaAsHTML", "{paramMap: {objectId: P1}}");
		for (String criterion : new String[] { "Date", "MileStones", "Product States", "Manufacturing Plan", "Unit" })
			assertEquals(criterion, criterion.equals("Date") || criterion.equals("Manufacturing Plan"), html.contains("<b>" + criterion + "</b>"));
	}
}
