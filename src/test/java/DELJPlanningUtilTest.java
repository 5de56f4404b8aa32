import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeMap;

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

	// Rows as the server expands P1: an instance with a path, a continuous one, a continuous provide without quantity, an instance group
	private static final String ROWS = "objectList: [{id: P2, level: '1', type: CreateAssembly, inst.physicalid: I1, 'id[connection]': 'P1|P2|I1', 'id[level]': '0,0',"
			+ " ref.type: CreateAssembly, ref.V_Name: 'Wheel hub', inst.V_CalculatedQuantity: '3'},"
			+ " {id: PC, level: '1', type: ProcessContinuousCreateMaterial, inst.physicalid: I2, 'id[level]': '0,1', ref.type: ProcessContinuousCreateMaterial},"
			+ " {id: PP, level: '1', type: ProcessContinuousProvide, inst.physicalid: PI1, 'id[level]': '0,2', inst.V_CalculatedQuantity: '5'},"
			+ " {id: R2, level: '1', 'Group Type': InstanceGroup, 'id[level]': '0,3', inst.V_CalculatedQuantity: '4', Object_AttributesInfo: {type: VPMReference}}]";

	private static Object column(String method, String settings, String rows) throws Exception {
		return call(method, "{paramList: {languageStr: en, portalCmdName: CPVPortal}, columnMap: {settings: {" + settings + "}}, " + rows + "}");
	}

	@Test
	public void getVPMColumnAttributeValue() throws Exception {
		assertEquals("[Wheel hub, , , ]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", ROWS).toString());
	}

	@Test
	public void columnAttributeRules() throws Exception {
		assertEquals("[Create Assembly, ProcessContinuousCreateMaterial, , ]", column("getVPMColumnAttributeValue", "'VPM Attribute': type", ROWS).toString());
		String root = "objectList: [{id: '1.2.3.4', level: '0'}, {id: P2, level: '1', ref.type: CreateAssembly, ref.V_Name: 'Wheel hub'}]";
		assertEquals("[Axle line, Wheel hub]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", root).toString());
		assertEquals("[Create Assembly, CreateAssembly]", column("getVPMColumnAttributeValue", "'VPM Attribute': type", root).toString());
		assertEquals("[]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", "objectList: []").toString());
	}

	@Test
	public void getQuantityValue() throws Exception {
		assertEquals("[3, 2.5 kg, 5, 4]", column("getQuantityValue", "", ROWS).toString());
		assertEquals("[1]", column("getQuantityValue", "", "objectList: [{id: P2, type: CreateAssembly}]").toString());
	}

	@Test
	public void getEffectivity() throws Exception {
		assertEquals("[Model A, null, null, ]", column("getEffectivity", "", ROWS).toString());
	}

	@Test
	public void column3DActions() throws Exception {
		String cell = ((java.util.List<String>) column("column3DActions", "", ROWS)).get(1);
		assertTrue(cell.contains("id='hideShow3D_0,1' onclick=\"javascript:hideShow3D('0,1')\""));
	}

	@Test
	public void getTypeIcon() throws Exception {
		assertEquals("[{P2=iconCreateAssembly.png}, {PC=iconMaterial.png}, {PP=iconSmallDefault.png}, {R2=iconProduct.png}]", column("getTypeIcon", "", ROWS).toString());
	}

	@Test
	public void getCellStyle() throws Exception {
		assertEquals("[, , , groupedRow-Italic]", column("getCellStyle", "", ROWS).toString());
	}

	@Test
	public void getOccurrencePathIDs() throws Exception {
		assertEquals("[R1/PI1/R2/PI2/R3, , , ]", column("getOccurrencePathIDs", "", ROWS).toString());
		assertEquals("[]", column("getOccurrencePathIDs", "", "objectList: [{id: P1, level: '0'}, {id: P2, level: '1', inst.physicalid: I1}]").toString());
	}

	@Test
	public void getOccurrencePathNames() throws Exception {
		assertEquals("[[Car => Axle (axle.1) => Wheel (wheel.1)], , , ]", column("getOccurrencePathNames", "", ROWS).toString());
		assertEquals("[]", column("getOccurrencePathNames", "", "objectList: [{id: P1, level: '0'}, {id: P2, level: '1', inst.physicalid: I1}]").toString());
		Context context = new Context("src/test/resources/store.json");
		Map info = new DELJPlanningUtil_mxJPO(context, null).getOccurrencePathInfo(context, "P2", "I1");
		assertEquals("{ImplementedProductName=Wheel, ImplementedProductPID=R3, ImplementedProductType=VPMReference, OccurancePathName=[Car => Axle (axle.1) => Wheel (wheel.1)]}",
				new TreeMap(info).toString());
	}
}
