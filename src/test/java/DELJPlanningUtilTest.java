/*
 * Drives the DELJPlanningUtil program the way the server would, through ServerHost. Each test
 * writes the program's argument map as relaxed JSON. ServerHost.toMap turns it into HashMaps,
 * MapLists, String arrays and text, and ServerHost.call packs it and invokes the named method on a
 * DELJPlanningUtil_mxJPO built for the same Context. Ids such as P1, P2, PC, PP and R1 are looked
 * up in src/test/resources/store.json. Column tests pass a list of table rows and expect one cell
 * per row, in row order. Form and field tests pass a single objectId or relId. Tests that change
 * the store build their own Context and hand it to the second call overload, so the change stays
 * with that Context object.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;

import matrix.db.Context;

// Calls the program's methods as the server does: packed args on the test store
public class DELJPlanningUtilTest {

	/**
	 * Builds a new Context on the test store for each call, so no Context object is shared between
	 * calls.
	 */
	private static Object call(String method, String argsJson) throws Exception {
		return call(new Context("src/test/resources/store.json"), method, argsJson);
	}

	/**
	 * The argument text is parsed leniently by org.json, so keys and plain values may be left
	 * unquoted. Ids with "|" or spaces, and numbers that must stay text, are quoted. Unquoted
	 * numbers would still arrive as text, because toValue applies String.valueOf.
	 */
	private static Object call(Context context, String method, String argsJson) throws Exception {
		return ServerHost.call(context, "DELJPlanningUtil", method, ServerHost.toMap(new JSONObject(argsJson)));
	}

	@Test
	public void getModelContexts() throws Exception {
		// P1 is expected to list two models and P2 none; an empty result still comes back as a
		// list that prints as "[]".
		assertEquals("[{id=M1}, {id=M2}]", call("getModelContexts", "{objectId: P1}").toString());
		assertEquals("[]", call("getModelContexts", "{objectId: P2}").toString());
	}

	@Test
	public void getAllConfigurations() throws Exception {
		assertEquals("[{id=C1}, {id=C2}]", call("getAllConfigurations", "{objectId: P1}").toString());
	}

	@Test
	public void getPPRObjectInfoForFormAsString() throws Exception {
		// The relId is a three-part row id, so instance values are expected alongside the
		// reference ones. The pairs are checked one by one because their order is not fixed, apart
		// from the ending checked below.
		String info = (String) call("getPPRObjectInfoForFormAsString", "{objectId: P1, relId: 'P0|P2|I1'}");
		for (String pair : new String[] { "&ref.PPRTYPE=Process", "&ref.type=CreateAssembly", "&ref.V_Name=Axle line", "&inst.PLM_ExternalID=hub.1",
				"&inst.ImplementedProductType=VPMReference&inst.ImplementedProductPID=R3&inst.ImplementedProductName=Wheel",
				"&inst.OccurancePathName=[Car => Axle (axle.1) => Wheel (wheel.1)]", "&inst.Effectivity=Model A" })
			assertTrue(pair, info.contains(pair));
		// Pins the order at the end: quantity must come last, right after effectivity.
		assertTrue(info.endsWith("&inst.Effectivity=Model A&inst.V_CalculatedQuantity=3"));
	}

	@Test
	public void formInfoRules() throws Exception {
		// With no relId, no "&inst." pair may appear at all.
		assertFalse(((String) call("getPPRObjectInfoForFormAsString", "{objectId: P1}")).contains("&inst."));
		String product = (String) call("getPPRObjectInfoForFormAsString", "{objectId: R2, relId: PI1}");
		// R2 with instance PI1 gets instance values, but no ImplementedProduct pairs, unlike the
		// process instance I1 above.
		assertTrue(product.contains("&inst.PLM_ExternalID=axle.1") && !product.contains("ImplementedProduct"));
		// The continuous material instance I2 is expected to carry its quantity together with a
		// unit, "2.5 kg", rather than a plain count.
		assertTrue(((String) call("getPPRObjectInfoForFormAsString", "{objectId: PC, relId: I2}")).endsWith("&inst.V_CalculatedQuantity=2.5 kg"));
	}

	/**
	 * Builds a form-field call: the language goes in paramMap and the VPM attribute and type go in
	 * the field settings. The requestMap holds the ref.* and inst.* values that a form request
	 * would carry.
	 */
	private static Object attribute(String language, String attribute, String vpmType) throws Exception {
		return call("getAttributeValue", "{paramMap: {languageStr: " + language + "}, fieldMap: {settings: {'VPM Attribute': " + attribute + ", 'VPM Type': " + vpmType
				+ "}}, requestMap: {ref.type: CreateAssembly, ref.V_Name: 'line one//nline two', inst.V_Name: hub, inst.PLM_ExternalID: hub.1}}");
	}

	@Test
	public void getAttributeValue() throws Exception {
		// With VPM Type "instance", the value comes from the inst.* entry, so PLM_ExternalID gives
		// hub.1.
		assertEquals("[hub.1]", attribute("en", "PLM_ExternalID", "instance").toString());
	}

	@Test
	public void attributeValueRules() throws Exception {
		// The stored "//n" marker inside ref.V_Name is expected back as a real line break.
		assertEquals("[line one\nline two]", attribute("en", "V_Name", "reference").toString());
		// The requestMap has no ref.PLM_ExternalID, so the reference lookup is expected to give an
		// empty list rather than a list holding an empty string.
		assertEquals("[]", attribute("en", "PLM_ExternalID", "reference").toString());
		// The type is shown as a label in the requested language: "Create Assembly" in English,
		// "Assemblage" in French.
		assertEquals("[Create Assembly]", attribute("en", "type", "reference").toString());
		assertEquals("[Assemblage]", attribute("fr", "type", "reference").toString());
	}

	@Test
	public void hasChangeValidation() throws Exception {
		// P1 is expected to render a checked box and P2 one without any "checked" attribute.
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
		// The Roadster model line must appear before the "Pick & Go" line, and the "&" in that
		// name must be escaped as "&amp;".
		int roadster = html.indexOf("iconModel.png\"/> Roadster");
		assertTrue(roadster >= 0 && roadster < html.indexOf("Pick &amp; Go"));
		// An object without models gives an empty string, not an empty wrapper.
		assertEquals("", call("getModelListAsHTML", "{paramMap: {objectId: P2}}"));
	}

	@Test
	public void getVariantCriteriaAsHTML() throws Exception {
		assertTrue(((String) call("getVariantCriteriaAsHTML", "{paramMap: {objectId: P1}}")).contains("id='VariantCriteria' checked='true'"));
		// For P2, the AdditionalMarking box is expected to be rendered disabled.
		assertTrue(((String) call("getVariantCriteriaAsHTML", "{paramMap: {objectId: P2}}")).contains("id='AdditionalMarking' disabled"));
	}

	@Test
	public void getEvolutionCriteriaAsHTML() throws Exception {
		String html = (String) call("getEvolutionCriteriaAsHTML", "{paramMap: {objectId: P1}}");
		// For P1, only Date and Manufacturing Plan are expected in bold; the other three criteria
		// must appear without <b> tags.
		for (String criterion : new String[] { "Date", "MileStones", "Product States", "Manufacturing Plan", "Unit" })
			assertEquals(criterion, criterion.equals("Date") || criterion.equals("Manufacturing Plan"), html.contains("<b>" + criterion + "</b>"));
	}

	// Rows as the server expands P1: an instance with a path, a continuous one, a continuous provide without quantity, an instance group
	private static final String ROWS = "objectList: [{id: P2, level: '1', type: CreateAssembly, inst.physicalid: I1, 'id[connection]': 'P1|P2|I1', 'id[level]': '0,0',"
			+ " ref.type: CreateAssembly, ref.V_Name: 'Wheel hub', inst.V_CalculatedQuantity: '3'},"
			+ " {id: PC, level: '1', type: ProcessContinuousCreateMaterial, inst.physicalid: I2, 'id[level]': '0,1', ref.type: ProcessContinuousCreateMaterial},"
			+ " {id: PP, level: '1', type: ProcessContinuousProvide, inst.physicalid: PI1, 'id[level]': '0,2', inst.V_CalculatedQuantity: '5'},"
			+ " {id: R2, level: '1', 'Group Type': InstanceGroup, 'id[level]': '0,3', inst.V_CalculatedQuantity: '4', Object_AttributesInfo: {type: VPMReference}}]";

	/**
	 * Column calls carry paramList (language and portal), the column settings and an objectList.
	 * ServerHost turns the objectList into a MapList with one HashMap per row.
	 */
	private static Object column(String method, String settings, String rows) throws Exception {
		return call(method, "{paramList: {languageStr: en, portalCmdName: CPVPortal}, columnMap: {settings: {" + settings + "}}, " + rows + "}");
	}

	@Test
	public void getVPMColumnAttributeValue() throws Exception {
		// Only the first row has ref.V_Name, so the other three cells are expected to be empty
		// strings.
		assertEquals("[Wheel hub, , , ]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", ROWS).toString());
	}

	@Test
	public void columnAttributeRules() throws Exception {
		// Only the Create Assembly type gets a readable label here; the continuous material type
		// is expected back as its raw name.
		assertEquals("[Create Assembly, ProcessContinuousCreateMaterial, , ]", column("getVPMColumnAttributeValue", "'VPM Attribute': type", ROWS).toString());
		// A level-0 row that carries no attributes of its own.
		String root = "objectList: [{id: '1.2.3.4', level: '0'}, {id: P2, level: '1', ref.type: CreateAssembly, ref.V_Name: 'Wheel hub'}]";
		// The root row is expected to show "Axle line", the same V_Name that the form test reads
		// for P1.
		assertEquals("[Axle line, Wheel hub]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", root).toString());
		assertEquals("[Create Assembly, Create Assembly]", column("getVPMColumnAttributeValue", "'VPM Attribute': type", root).toString());
		// An empty objectList becomes an empty MapList, and the column is expected to be empty
		// too.
		assertEquals("[]", column("getVPMColumnAttributeValue", "'VPM Attribute': V_Name", "objectList: []").toString());
	}

	@Test
	public void getQuantityValue() throws Exception {
		// Row by row: 3 comes from the row itself; "2.5 kg" is the continuous quantity of I2; 5
		// and 4 come from their rows' inst.V_CalculatedQuantity.
		assertEquals("[3, 2.5 kg, 5, 4]", column("getQuantityValue", "", ROWS).toString());
		// A row with neither a quantity nor an instance is expected to count as 1.
		assertEquals("[1]", column("getQuantityValue", "", "objectList: [{id: P2, type: CreateAssembly}]").toString());
	}

	@Test
	public void getEffectivity() throws Exception {
		// Only the first row's instance I1 has an effectivity; the other cells are expected empty.
		assertEquals("[Model A, , , ]", column("getEffectivity", "", ROWS).toString());
	}

	@Test
	public void column3DActions() throws Exception {
		// Row 1 is PC, whose id[level] is '0,1'. The button id and the hideShow3D argument are
		// both expected to reuse that level string.
		String cell = ((java.util.List<String>) column("column3DActions", "", ROWS)).get(1);
		assertTrue(cell.contains("id='hideShow3D_0,1' onclick=\"javascript:hideShow3D('0,1')\""));
	}

	@Test
	public void getTypeIcon() throws Exception {
		// Each cell is a one-entry map from row id to icon. The instance-group row R2 takes its
		// icon from Object_AttributesInfo type VPMReference, and PP falls back to the small
		// default icon.
		assertEquals("[{P2=iconCreateAssembly.png}, {PC=iconMaterial.png}, {PP=iconSmallDefault.png}, {R2=iconProduct.png}]", column("getTypeIcon", "", ROWS).toString());
	}

	@Test
	public void getCellStyle() throws Exception {
		// Only the row with Group Type InstanceGroup gets the italic style.
		assertEquals("[, , , groupedRow-Italic]", column("getCellStyle", "", ROWS).toString());
	}

	// Two instances of P2 with their own paths
	private static final String TWINS = "objectList: [{id: P2, level: '1', inst.physicalid: I1}, {id: P2, level: '1', inst.physicalid: I3}]";

	@Test
	public void getOccurrencePathIDs() throws Exception {
		// The path joins reference, instance, reference, instance, reference ids with "/". Only
		// the first row has a path.
		assertEquals("[R1/PI1/R2/PI2/R3, , , ]", column("getOccurrencePathIDs", "", ROWS).toString());
		// The same reference P2, reached through instances I1 and I3, must give two different
		// paths, ending PI2 and PI3.
		assertEquals("[R1/PI1/R2/PI2/R3, R1/PI1/R2/PI3/R3]", column("getOccurrencePathIDs", "", TWINS).toString());
		// With a level-0 row in the list, the whole column is expected to be empty rather than one
		// cell per row.
		assertEquals("[]", column("getOccurrencePathIDs", "", "objectList: [{id: P1, level: '0'}, {id: P2, level: '1', inst.physicalid: I1}]").toString());
	}

	@Test
	public void getOccurrencePathNames() throws Exception {
		assertEquals("[[Car => Axle (axle.1) => Wheel (wheel.1)], , , ]", column("getOccurrencePathNames", "", ROWS).toString());
		assertEquals("[[Car => Axle (axle.1) => Wheel (wheel.1)], [Car => Axle (axle.1) => Wheel (wheel.2)]]", column("getOccurrencePathNames", "", TWINS).toString());
		assertEquals("[]", column("getOccurrencePathNames", "", "objectList: [{id: P1, level: '0'}, {id: P2, level: '1', inst.physicalid: I1}]").toString());
		Context context = new Context("src/test/resources/store.json");
		// Constructs the program directly with null arguments, to reach getOccurrencePathInfo,
		// which takes no packed args.
		Map info = new DELJPlanningUtil_mxJPO(context, null).getOccurrencePathInfo(context, "P2", "I1");
		// The map is copied into a TreeMap so that keys print in sorted order and the comparison
		// does not depend on HashMap ordering.
		assertEquals("{ImplementedProductName=Wheel, ImplementedProductPID=R3, ImplementedProductType=VPMReference, OccurancePathName=[Car => Axle (axle.1) => Wheel (wheel.1)]}",
				new TreeMap(info).toString());
	}

	@Test
	public void checkExpandModeAccess() throws Exception {
		// The mode must match an entry of the comma-separated Access Mode list.
		assertEquals(true, call("checkExpandModeAccess", "{expandMode: Quantity, SETTINGS: {'Access Mode': 'Instance,Quantity'}}"));
		// The match is case-sensitive, so "quantity" is refused.
		assertEquals(false, call("checkExpandModeAccess", "{expandMode: quantity, SETTINGS: {'Access Mode': 'Instance,Quantity'}}"));
		// The space after the comma is kept with the entry, so " InstanceGroup" does not match
		// "InstanceGroup".
		assertEquals(false, call("checkExpandModeAccess", "{expandMode: InstanceGroup, SETTINGS: {'Access Mode': 'Instance, InstanceGroup'}}"));
	}

	@Test
	public void checkForAttachedModels() throws Exception {
		assertEquals(true, call("checkForAttachedModels", "{objectId: P1}"));
		assertEquals(false, call("checkForAttachedModels", "{objectId: P2}"));
	}

	@Test
	public void checksThatDeny() throws Exception {
		assertEquals(false, call("checkForTesting", "{}"));
		assertEquals(false, call("checkDynamicFilterAccess", "{}"));
	}

	// Which objects of the store each type check lets through
	@Test
	public void objectTypeChecks() throws Exception {
		// Six objects covering process, continuous, provide, product, system and operation
		// records.
		String[] ids = { "P1", "PC", "PP", "R1", "S1", "O1" };
		// Each string lists one answer per id, in the order of ids. For example,
		// checkForProvidedPart refuses only PP, and checkForProduct accepts only R1.
		String[][] expected = { { "checkForProvidedPart", "true true false true true true" }, { "checkForSystemOrOperation", "false false false false true true" },
				{ "checkForManItem", "true true false false false false" }, { "checkForProduct", "false false false true false false" } };
		for (String[] check : expected) {
			String answers = "";
			for (String id : ids)
				answers += (answers.isEmpty() ? "" : " ") + call(check[0], "{objectId: " + id + "}");
			assertEquals(check[0], check[1], answers);
		}
	}

	@Test
	public void pprObjectTypeInArgsChecks() throws Exception {
		// The PPRObjectType argument is compared without regard to case: "process" and "SYSTEM"
		// are accepted.
		assertEquals(true, call("checkForManItemInArgs", "{PPRObjectType: process}"));
		assertEquals(true, call("checkForSystemInArgs", "{PPRObjectType: SYSTEM}"));
		assertEquals(true, call("checkForOperationInArgs", "{PPRObjectType: Operation}"));
		assertEquals(false, call("checkForOperationInArgs", "{PPRObjectType: System}"));
		// A missing PPRObjectType gives false rather than an error.
		assertEquals(false, call("checkForManItemInArgs", "{}"));
	}

	@Test
	public void relIdChecks() throws Exception {
		for (String method : new String[] { "hasRelId", "checkForInstance", "checkAccessForInstanceAtts" }) {
			assertEquals(method, true, call(method, "{relId: I1}"));
			assertEquals(method, false, call(method, "{relId: ''}"));
			// A relId ending in "-x" still counts for hasRelId, but the instance checks are
			// expected to refuse it.
			assertEquals(method, method.equals("hasRelId"), call(method, "{relId: 'P1|P2|I1-x'}"));
		}
	}

	@Test
	public void getBOMCompareFieldsPreloadValues() throws Exception {
		// BOM1 takes objectId1 (P1) in preference to objectId. It is expected to emit hidden
		// display, actual-name and OID fields, followed by the visible revision box named after
		// the field.
		assertTrue(((String) call("getBOMCompareFieldsPreloadValues", "{fieldMap: {name: BOM1Revision}, requestMap: {objectId1: P1, objectId: P2}}")).equals(
				"<input type=\"hidden\" name=\"BOM1PreloadNameDisplay\" value=\"Axle line\"><input type=\"hidden\" name=\"BOM1PreloadNameActual\" value=\"prc-1\">"
				+ "<input type=\"hidden\" name=\"BOM1PreloadNameOID\" value=\"P1\"><input type=\"text\" size=\"20\" style=\"border:none;background-color:#FFFFFF\" name=\"BOM1Revision\" value=\"A\">"));
	}

	@Test
	public void preloadRules() throws Exception {
		String preload = "getBOMCompareFieldsPreloadValues";
		// An objectId1 given as a one-element array inside RequestValuesMap arrives as a String[]
		// and is expected to win over objectId, so R1 is shown as "Car".
		assertTrue(call(preload, "{fieldMap: {name: BOM1Revision}, requestMap: {objectId: P2, RequestValuesMap: {objectId1: [R1]}}}").toString().contains("value=\"Car\""));
		// With no objectId1 at all, BOM1 falls back to objectId P2.
		assertTrue(call(preload, "{fieldMap: {name: BOM1Revision}, requestMap: {objectId: P2}}").toString().contains("name=\"BOM1PreloadNameOID\" value=\"P2\""));
		// An objectId2 is ignored for BOM1, which falls back to P2 ("Wheel hub").
		assertTrue(call(preload, "{fieldMap: {name: BOM1Revision}, requestMap: {objectId: P2, RequestValuesMap: {objectId2: [R1]}}}").toString().contains("value=\"Wheel hub\""));
		assertTrue(call(preload, "{fieldMap: {name: BOM2Revision}, requestMap: {objectId: P1, RequestValuesMap: {objectId2: [P2]}}}").toString().contains("value=\"Wheel hub\""));
		// BOM2 with no objectId2 is expected to leave the OID empty rather than fall back to
		// objectId.
		assertTrue(call(preload, "{fieldMap: {name: BOM2Revision}, requestMap: {objectId: P1}}").toString().contains("name=\"BOM2PreloadNameOID\" value=\"\""));
		// A field name that is neither BOM1 nor BOM2 gives an empty string.
		assertEquals("", call(preload, "{fieldMap: {name: ''}, requestMap: {objectId2: P2}}").toString());
	}

	@Test
	public void getBOMCompareMatchBasedOnRangeValues() throws Exception {
		HashMap range = (HashMap) call("getBOMCompareMatchBasedOnRangeValues", "{requestMap: {languageStr: en}}");
		// Display labels and choice keys are parallel lists; each label is the English text of the
		// key at the same position.
		assertEquals("[Reference Title, Reference Name, Instance Name]", range.get("field_display_choices").toString());
		assertEquals("[emxVPLMProcessEditor.BOMCompare.ReferenceTitle, emxVPLMProcessEditor.BOMCompare.ReferenceName, emxVPLMProcessEditor.BOMCompare.InstanceName]",
				range.get("field_choices").toString());
	}

	@Test
	public void getBOMCompareFormatRangeValues() throws Exception {
		assertEquals("{field_display_choices=[Structured Report, Consolidated Report], field_choices=[emxVPLMProcessEditor.BOMCompare.StructuredReport, emxVPLMProcessEditor.BOMCompare.ConsolidatedReport]}",
				call("getBOMCompareFormatRangeValues", "{paramMap: {languageStr: en}}").toString());
	}

	@Test
	public void getExpandModeRangeValues() throws Exception {
		// The choices are the raw mode names that checkExpandModeAccess compares against; only the
		// display labels get spaces.
		assertEquals("{field_display_choices=[Instance, Instance Group, Quantity], field_choices=[Instance, InstanceGroup, Quantity]}",
				call("getExpandModeRangeValues", "{languageStr: en}").toString());
	}

	@Test
	public void getBOMCompareExpandLevel() throws Exception {
		String html = (String) call("getBOMCompareExpandLevel", "{}");
		// Level 1 is preselected, and the last option, value 0, stands for All.
		assertTrue(html.contains("<OPTION value=\"1\" SELECTED >1 ") && html.contains("<OPTION value=\"0\">All </SELECT>"));
	}

	@Test
	public void getBOMCompareReportDifferencesBy() throws Exception {
		String html = (String) call("getBOMCompareReportDifferencesByForManItem", "{}");
		for (String field : new String[] { "Reference_Title\" value=\"true\"/>   Reference Title", "Reference_Name", "Instance_Name" })
			assertTrue(field, html.contains("id=\"repDiffChk_default\" checked name=\"" + field));
		// The list ends with a Select All control that calls a script with the 'repDiffChk' id.
		assertTrue(html.endsWith("('repDiffChk');\"> Select All</font>"));
	}

	// A comparable column for systems only and a column that is not comparable, beside the schema's three
	@Test
	public void reportDifferencesRules() throws Exception {
		Context context = new Context("src/test/resources/store.json");
		// Appends two rows to the in-memory compare table of this Context only; calls made with
		// other Contexts do not see them.
		context.getStore().getJSONObject("tables").getJSONArray("CPVBOMCompareFieldCriteriaTable")
				.put(new JSONObject("{label: emxVPLMProcessEditor.Common.Quantity, settings: {Comparable: 'true', ReportDiffByFor: OnlySystem}}"))
				.put(new JSONObject("{label: emxVPLMProcessEditor.Common.Instance, settings: {MatchBasedOn: 'true', Comparable: 'false', ReportDiffByFor: All}}"));
		String system = (String) call(context, "getBOMCompareReportDifferencesByForSystem", "{}");
		// A column marked OnlySystem is offered to systems as a plain, unchecked repDiffChk box.
		assertTrue(system.contains("<input type=\"checkbox\" id=\"repDiffChk\" name=\"Quantity\" value=\"true\"/>   Quantity"));
		// The same column must not be offered for manufacturing items.
		assertFalse(((String) call(context, "getBOMCompareReportDifferencesByForManItem", "{}")).contains("Quantity"));
		// A column with Comparable 'false' is left out of the report-by list.
		assertFalse(system.contains("Instance<") || system.contains("name=\"Instance\""));
		// Because it has MatchBasedOn 'true', the same non-comparable column is still added after
		// the three schema choices. No languageStr is given here, and the labels are expected to
		// be English anyway.
		assertEquals("[Reference Title, Reference Name, Instance Name, Instance]",
				((HashMap) call(context, "getBOMCompareMatchBasedOnRangeValues", "{}")).get("field_display_choices").toString());
	}

	@Test
	public void swapPPRObjects() throws Exception {
		assertEquals("<button type=\"button\" onclick=\"javascript:swapValuesOfPPRObjects();\" name=\"swapPPRObjects\" class= \"swapObjects\">Swap</button>",
				call("swapPPRObjects", "{}"));
	}

	@Test
	public void isECMInstalled() throws Exception {
		assertEquals(true, call("isECMInstalled", "{}"));
		Context context = new Context("src/test/resources/store.json");
		// Removing "suites" from the store is expected to make ECM count as not installed.
		context.getStore().remove("suites");
		assertEquals(false, call(context, "isECMInstalled", "{}"));
	}
}
