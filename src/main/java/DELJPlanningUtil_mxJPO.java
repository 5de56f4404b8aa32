/*
 * Serves form fields, table columns, range lists and access checks for PPR objects in the planning
 * and BOM Compare pages. Every public method unpacks its argument array with JPO.unpackArgs and
 * reads the object id, relId, objectList, paramMap or settings it needs. It then calls the DELJ
 * service classes or the database and returns what the caller expects: a query-style string, HTML,
 * one value per row in a Vector or StringList, a MapList of ids, a choices/display range map or a
 * Boolean. Occurrence paths take three steps that must run in order: map row indexes to instance
 * PIDs, fetch names for the path's references and instances, then assemble the path text. No state
 * is shared between calls.
 */
import com.dassault_systemes.vplm.DELJCommonUIServices;
import com.dassault_systemes.vplm.DELJConfigurationServices;
import com.dassault_systemes.vplm.DELJConstants;
import com.dassault_systemes.vplm.DELJNavigationServices;
import com.dassault_systemes.vplm.DELJTypeNAttServices;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.FrameworkUtil;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.domain.util.MqlUtil;
import com.matrixone.apps.domain.util.PropertyUtil;
import com.matrixone.apps.domain.util.XSSUtil;
import com.matrixone.apps.framework.ui.UINavigatorUtil;
import com.matrixone.apps.framework.ui.UITableCommon;
import com.matrixone.apps.framework.ui.UIUtil;
import com.matrixone.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.StringList;

/**
 * The class has no fields, so every method works only from its own arguments and the services it
 * calls, and the methods can be called in any order.
 */
public class DELJPlanningUtil_mxJPO {
	
	/**
	 * Receives the context and the argument array but keeps nothing from them.
	 */
	public DELJPlanningUtil_mxJPO(Context context, String[] args) throws Exception {

	}
	
	//Get Ref, Inst and Eff attributes info in form format
	@com.matrixone.apps.framework.ui.ProgramCallable
	public String getPPRObjectInfoForFormAsString(Context context, String[] args)throws Exception
	{
		// The result starts empty and grows as "&ref.key=value" pairs, then "&inst.key=value"
		// pairs. Without an instance only the ref pairs come back, e.g.
		// "&ref.type=X&ref.V_Name=Y"; values are appended as they are, without escaping.
		String pprObjAttsInfo_asString = "";
		
        // Here the unpacked args are the request map itself, not a programMap that holds a
        // paramMap.
        HashMap requestMap   = (HashMap) JPO.unpackArgs(args);
        String objectId      = (String)requestMap.get("objectId");
        String instanceId      = (String)requestMap.get("relId");
        
        List<String> objIds = new ArrayList<String>(); 
        objIds.add(objectId);
        
        // The bulk call is given a one-element list and a null attribute list, and it returns a
        // map keyed by object id.
        Map objAtts = DELJTypeNAttServices.getAttributeValues_bulk(context, objIds, null);        
        // getOrDefault gives an empty map when the id has no entry, so the loop below then adds
        // nothing.
        Map <String,String> pprObjAtts  = (Map <String,String>)objAtts.getOrDefault(objectId, new HashMap());
        // PPRTYPE later decides whether the implemented-product and occurrence-path keys are
        // added.
        String strObjType = pprObjAtts.get("PPRTYPE");
        
        if(null!=pprObjAtts)
        {
	        for(Map.Entry<String, String> entry : pprObjAtts.entrySet())
	        {
	        	String key = entry.getKey();
	        	String value = entry.getValue();
	        						        	
	        	// Each reference attribute gets the "ref." prefix, the same shape
	        	// getAttributeValue builds from "ref." plus the field's VPM Attribute setting.
	        	pprObjAttsInfo_asString += "&ref."+key+"="+value;        								
	 		}
        }
        
		
		// The instance PID is derived from relId; when it is empty the whole instance section is
		// skipped and only the ref pairs are returned.
		String instancePid = DELJCommonUIServices.getInstPID(instanceId);
		
		if(UIUtil.isNotNullAndNotEmpty(instancePid))
		{
			List<String> instIds = new ArrayList<String>();
			instIds.add(instancePid);
			Map instAtts = DELJTypeNAttServices.getAttributeValues_bulk(context, instIds, null);
			// Same empty-map default as for the reference, keyed this time by the instance PID.
			Map <String,String> pprObjInstAtts  = (Map <String,String>)instAtts.getOrDefault(instancePid, new HashMap());
			
			if(null!=pprObjInstAtts)
	        {
		        for(Map.Entry<String, String> entry : pprObjInstAtts.entrySet())
		        {
		        	String key = entry.getKey();
		        	String value = entry.getValue();
		        	
		        	// The "inst." prefix matches what getAttributeValue uses when a field's VPM
		        	// Type is "instance".
		        	pprObjAttsInfo_asString += "&inst."+key+"="+value;        								
		 		}
	        }
			// Only objects whose PPRTYPE is "Process" (in any case) get the implemented-product
			// keys.
			if("Process".equalsIgnoreCase(strObjType))
            {
				 // Implemented product and occurrence path of the process
				Map map = getOccurrencePathInfo(context, objectId, instancePid);
				 // The key names here, including OccurancePathName, must match the keys
				 // getOccurrencePathInfo writes, or the map returns null for them.
				 pprObjAttsInfo_asString+="&inst."+"ImplementedProductType"+"="+map.get("ImplementedProductType")+"&"+"inst."+
		 		"ImplementedProductPID"+"="+map.get("ImplementedProductPID")+ "&" + "inst."+
		 		"ImplementedProductName" + "=" + map.get("ImplementedProductName") + "&" + "inst."+
		 		"OccurancePathName" + "=" + map.get("OccurancePathName");
           }
			
			// Effectivity expressions come back keyed by instance PID, and only this one instance
			// is asked for.
			Map pprEffExp = DELJConfigurationServices.getEffectivitiesExpression(context, instIds);
			pprObjAttsInfo_asString+="&inst."+"Effectivity"+"="+pprEffExp.get(instancePid);
			
            // This map carries type, id, inst.physicalid and the calculated quantity but no group
            // type, so getQuantityOfPPRObject returns the calculated quantity ("1" when there is
            // none) unless the type is a continuous one with a quantity.
            Map getQuantityParam= new HashMap();
            // Type and id come from the reference attributes, while the instance physicalid and
            // calculated quantity come from the instance attributes.
            getQuantityParam.put("type",pprObjAtts.get("type"));
            getQuantityParam.put("id", pprObjAtts.get("physicalid"));
            getQuantityParam.put("inst.physicalid",pprObjInstAtts.get("physicalid"));
            getQuantityParam.put("inst.V_CalculatedQuantity",pprObjInstAtts.get("V_CalculatedQuantity"));
			// args is passed along so that getQuantityOfPPRObject can forward it to the magnitude
			// lookup for continuous types.
			pprObjAttsInfo_asString+="&inst."+"V_CalculatedQuantity"+"="+getQuantityOfPPRObject(context, args,getQuantityParam);
		}
        
       
		
		return pprObjAttsInfo_asString;
	}
	
	/**
	 * Value of a Ref or Inst attribute for a form field, taken from the request map.
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds paramMap, requestMap and fieldMap
	 * @return the attribute value in a StringList
	 * @throws Exception if the operation fails
	 */
	public Object getAttributeValue(Context context, String[] args) throws Exception
	{
		StringList returnList = new StringList();
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap paramMap = (HashMap)programMap.get("paramMap");
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		// The field's settings give the attribute name and whether it is read from the reference
		// or the instance.
		HashMap settings = (HashMap)((HashMap)programMap.get("fieldMap")).get("settings");
		String vpmAttribute = (String) settings.get("VPM Attribute");
		String vpmType = (String) settings.get("VPM Type");
		String languageStr = (String) paramMap.get("languageStr");
		// The prefix stays "ref." unless VPM Type is exactly "instance"; any other value,
		// including a missing one, reads the reference key.
		String vpmPrefix = "ref.";
		if("instance".equals(vpmType))
			vpmPrefix = "inst.";
		// e.g. VPM Attribute "V_Name" with VPM Type "instance" reads requestMap key "inst.V_Name".
		String value = (String) requestMap.get(vpmPrefix+vpmAttribute);
		
		// A missing value becomes "" so that the replaceAll and the type translation below never
		// receive null.
		if(UIUtil.isNullOrEmpty(value))
			value="";
		
		// replaceAll treats "//n" as a regex that matches two slashes followed by n, so "a//nb"
		// becomes "a", a newline, "b".
		value=value.replaceAll("//n", "\n");
		
		//display value of the type
		if(vpmAttribute.equals("type"))
			value = DELJCommonUIServices.getDisplayValuesOfPPRObjTypes(context, value, languageStr);
		// The field expects a list, so the single value is wrapped in a one-element StringList.
		returnList.addElement(value);
		
		return returnList;
	}
	
	//Disabled checkbox showing whether the object has change validation
	public String hasChangeValidation(Context context , String args[]) throws Exception{		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
	    HashMap paramMap = (HashMap)programMap.get("paramMap");
	    String strObjectId = (String)paramMap.get("objectId");
		// The service decides the flag from the objectId in paramMap. The HTML only displays the
		// result.
		boolean hasChangeValidation = DELJConfigurationServices.hasChangeValidation(context, strObjectId);
		StringBuffer htmlBuffer = new StringBuffer(64);
		// Both branches add "disabled", so the checkbox is always read-only and only shows the
		// state.
		String attributeValue = "disabled";
		 		 
		 htmlBuffer.append("<table width='0'>");		 
		 htmlBuffer.append("<tr>");
		 
		// The two branches differ only in checked='true'. The value attribute is the encoded
		// constant "ChangeValidation" in both.
		if(hasChangeValidation){			            	 
           htmlBuffer.append("<td nowrap='nowrap'>");
           htmlBuffer.append("<input type='checkbox' name='hasChangeValidation' id='hasChangeValidation' checked='true' "); 
           htmlBuffer.append(attributeValue);
           htmlBuffer.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, "ChangeValidation")+"\""+"></input>");            	 
           htmlBuffer.append("</td>");
		} else {
		   htmlBuffer.append("<td nowrap='nowrap'>");
           htmlBuffer.append("<input type='checkbox' name='hasChangeValidation' id='hasChangeValidation'");
		   htmlBuffer.append(attributeValue); 
		   htmlBuffer.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, "ChangeValidation")+"\""+"></input>");
		   htmlBuffer.append("</td>");
		}			
		htmlBuffer.append("</table>");
		
		return htmlBuffer.toString();
	}

	//Disabled checkbox showing whether the object is under authority control
	public Object isChangeControlled(Context context , String[] args) throws Exception{
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
	    HashMap paramMap = (HashMap)programMap.get("paramMap");
	    String strObjectId = (String)paramMap.get("objectId");
		boolean isChangeControlled = false;
		
		// The MQL placeholders $1 and $2 are bound to the object id and the select of
		// V_AuthorityControl, and "dump" prints the value alone.
		String strAuthorityControl = MqlUtil.mqlCommand (context, "print bus $1 select $2 dump", new String[]{strObjectId, "attribute[PLMReference.V_AuthorityControl].value"});
		
		StringBuffer htmlBuffer = new StringBuffer(64);
		String attributeValue = "disabled";
		// Only the text "true" (in any case) marks the object as controlled; an empty or any other
		// output leaves the box unchecked.
		if(strAuthorityControl.equalsIgnoreCase("true")){
			isChangeControlled = true;
		}
		htmlBuffer.append("<table width='0'>");		 
		htmlBuffer.append("<tr>");
		 
		if(isChangeControlled){			            	 
           htmlBuffer.append("<td nowrap='nowrap'>");
           htmlBuffer.append("<input type='checkbox' name='isChangeControlled' id='isChangeControlled' checked='true' "); 
           htmlBuffer.append(attributeValue);
           htmlBuffer.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, "ChangeControlled")+"\""+"></input>");            	 
           htmlBuffer.append("</td>");
		}else{
		   htmlBuffer.append("<td nowrap='nowrap'>");
           htmlBuffer.append("<input type='checkbox' name='isChangeControlled' id='isChangeControlled'");
		   htmlBuffer.append(attributeValue); 
		   htmlBuffer.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, "ChangeControlled")+"\""+"></input>");
		   htmlBuffer.append("</td>");
		}			
		htmlBuffer.append("</table>");
		
		return htmlBuffer.toString();
	}
	
	
	//HTML cell for the models attached under the PPR object
	public String getModelListAsHTML(Context context , String[] args) throws Exception{
		
		StringBuffer sb = new StringBuffer();
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
	    HashMap paramMap = (HashMap)programMap.get("paramMap");
	    String strObjectId = (String)paramMap.get("objectId");
	    
	    // Attached model ids. An empty list skips the loop and returns "".
	    List<String> modelList =  (List)DELJConfigurationServices.getAttachedModels(context,strObjectId);  
        if(modelList.size() > 0)
        {	
        	StringList objectSelects = new StringList();
        	// Marketing name and type are the two values each model snippet needs.
        	objectSelects.add("attribute["+DELJConstants.ATTRIBUTE_MARKETING_NAME +"]");
        	objectSelects.add("type");
        	
        	for(String strModelId : modelList)
        	{
        		// Each model gets its own getInfo call, so the number of database reads grows with
        		// the number of attached models.
        		DomainObject modelObject = DomainObject.newInstance(context, strModelId);
        		Map<String,String> modelInfoMap = (Map<String,String>) modelObject.getInfo(context, objectSelects);
        		String marketingName = modelInfoMap.get("attribute["+DELJConstants.ATTRIBUTE_MARKETING_NAME +"]");
        		// Snippets are joined with no separator, one per model in service order.
        		sb.append(DELJCommonUIServices.setHTMLString(context,strModelId,modelInfoMap.get("type"),marketingName));
        	}
        }
        		
		return sb.toString();
	}
	
	
	//Variant Criteria cell HTML
	public String getVariantCriteriaAsHTML(Context context, String[] args) throws Exception {
		try
		{
			StringBuffer htmlBuffer = new StringBuffer(64);
			HashMap programMap = (HashMap)JPO.unpackArgs(args);
		    HashMap paramMap = (HashMap)programMap.get("paramMap");
		    
		    String strObjectId = (String)paramMap.get("objectId");
	     
		    String attributeValue = "disabled";
		  
		    // Flag list from the service. This method reads only index 0, the
		    // configuration-feature flag.
		    List<Boolean> modeledOptionsFlagList = (List)DELJConfigurationServices.getCriterias(context,strObjectId); 
		    String vpmReferenceAttrName_ConfigurationFeature = "Configuration Feature";
		    // An empty flag list makes get(0) throw; the catch below prints and rethrows the
		    // exception.
		    boolean configFeature= modeledOptionsFlagList.get(0);
		    //Creation of Variant Criteria HTML element
		    htmlBuffer.append("<table width='0'>");		 
		    htmlBuffer.append("<tr>");
           
		   

		    // The checked form also shows the label in bold; the unchecked form shows it plain.
		    if(configFeature)
		    {	            	 
               htmlBuffer.append("<td nowrap='nowrap'>");
               htmlBuffer.append("<input type='checkbox' name='VariantCriteria' id='VariantCriteria' checked='true' "); 
               htmlBuffer.append(attributeValue);
               htmlBuffer.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, vpmReferenceAttrName_ConfigurationFeature)+"\""+"></input>");
               htmlBuffer.append("<b>"+vpmReferenceAttrName_ConfigurationFeature+"</b>");
               htmlBuffer.append("</td>");
		    }
		    else
		    {
		    	htmlBuffer.append("<td nowrap='nowrap'>");
		    	htmlBuffer.append("<input type='checkbox' name='AdditionalMarking' id='AdditionalMarking' ");
		    	htmlBuffer.append(attributeValue); 
		    	htmlBuffer.append(" "+"value=\"" + XSSUtil.encodeForHTMLAttribute(context, vpmReferenceAttrName_ConfigurationFeature)+"\""+"></input>");
		    	htmlBuffer.append(vpmReferenceAttrName_ConfigurationFeature);
		    	htmlBuffer.append("</td>");
		    }			
		    htmlBuffer.append("</table>");		    
		    return htmlBuffer.toString();
		}
		catch(Exception e)
		{
			// The stack trace is printed and the same exception is rethrown, so the caller still
			// sees the failure.
			e.printStackTrace();
			throw e;
		}		
	}
	
	
	//Evolution Criteria cell HTML
	public String getEvolutionCriteriaAsHTML(Context context, String[] args) throws Exception {
		try
		{
			HashMap programMap = (HashMap)JPO.unpackArgs(args);
		    HashMap paramMap = (HashMap)programMap.get("paramMap");
		 	// Same flag list as getVariantCriteriaAsHTML. This method reads indexes 1, 2, 3, 5 and
		 	// 6, so the list needs at least seven entries.
		 	List<Boolean> modeledOptionsFlagList = (List)DELJConfigurationServices.getCriterias(context,(String)paramMap.get("objectId")); 
		 	StringBuffer sb = new StringBuffer(64);
			// Evolution Criteria attribute values
			String attributeValue = "disabled";
			String nlsDate = "Date";
			String nlsMileStones = "MileStones";
			String nlsProductStates = "Product States";
			String nlsManufacturingPlan = "Manufacturing Plan";
			String nlsUnit = "Unit";
			// Evolution Criteria attribute value indexes
			int iDateIndex = 5;
			int iMilstonesIndex= 6;
			int iProductStatesIndex = 1;
			int iManufacturingPlanIndex = 2;
			int iUnitIndex = 3;  		 

			boolean isDate = modeledOptionsFlagList.get(iDateIndex);
			boolean isMilstones = modeledOptionsFlagList.get(iMilstonesIndex);
			boolean isProductStates = modeledOptionsFlagList.get(iProductStatesIndex);
			boolean isManufacturingPlan = modeledOptionsFlagList.get(iManufacturingPlanIndex);
			boolean isUnit = modeledOptionsFlagList.get(iUnitIndex);
			 
			//Creation of Evolution Criteria HTML element
			sb.append("<table width='0'>");
			// Layout: Date and MileStones form row one, Product States and Manufacturing Plan row
			// two, and Unit sits alone in row three.
			sb.append("<tr>"); 					
 			 
			// Every cell follows one pattern: a disabled checkbox, checked and with a bold label
			// when its flag is true, unchecked with a plain label otherwise.
			if(isDate)
			{            	 
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' checked='true' "); 
				sb.append(attributeValue);
				sb.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsDate)+"\""+"></input>");
				sb.append("<b>"+nlsDate+"</b>");
				sb.append("</td>");
			}
			else
			{
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' ");
				sb.append(attributeValue); 
				sb.append(" "+"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsDate)+"\""+"></input>");
				sb.append(nlsDate);
				sb.append("</td>");
			}	
 
			if(isMilstones)
			{ 	             	 
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' checked='true' "); 
				sb.append(attributeValue);
				sb.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsMileStones)+"\""+"></input>");
				sb.append("<b>"+nlsMileStones+"</b>");
				sb.append("</td></tr>");
			}
			else
			{
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' ");
				sb.append(attributeValue); 
				sb.append(" "+"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsMileStones)+"\""+"></input>");
				sb.append(nlsMileStones);
				sb.append("</td></tr>");
			}
 
			// A second row starts after MileStones' cell closes the first.
			sb.append("<tr>");
 
			if(isProductStates)
			{ 		     
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' checked='true' "); 
				sb.append(attributeValue);
				sb.append(" " +"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsProductStates)+"\""+"></input>");
				sb.append("<b>"+nlsProductStates+"</b>");
				sb.append("</td>");
			}
			else
			{
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' ");
				sb.append(attributeValue); 
				sb.append(" "+"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsProductStates)+"\""+"></input>");
				sb.append(nlsProductStates);
				sb.append("</td>");
			}
 
			if(isManufacturingPlan)
			{ 		     
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' checked='true' "); 
				sb.append(attributeValue);
				sb.append(" " +"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsManufacturingPlan)+"\""+"></input>");
				sb.append("<b>"+nlsManufacturingPlan+"</b>");
				sb.append("</td></tr>");
			}
			else
			{
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' ");
				sb.append(attributeValue); 
				sb.append(" "+"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsManufacturingPlan)+"\""+"></input>");
				sb.append(nlsManufacturingPlan);
				sb.append("</td></tr>");
			}
 
			// Third row, which holds only Unit.
			sb.append("<tr>");
 
			if(isUnit)
			{ 	
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria' checked='true' "); 
				sb.append(attributeValue);
				sb.append(" " + "value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsUnit)+"\""+"></input>");
				sb.append("<b>"+nlsUnit+"</b>");
				sb.append("</td>");
			}
			else
			{
				sb.append("<td nowrap='nowrap'>");
				sb.append("<input type='checkbox' name='EvolutionCriteria' id='EvolutionCriteria'");
				sb.append(attributeValue); 
				sb.append(" " +"value=\"" + XSSUtil.encodeForHTMLAttribute(context, nlsUnit)+"\""+"></input>");
				sb.append(nlsUnit);
				sb.append("</td>");
			}
			sb.append("</table>");				 				          
			return sb.toString();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		
	}

	@com.matrixone.apps.framework.ui.ProgramCallable
	public MapList getModelContexts(Context context, String[] args)throws Exception
	{
		HashMap requestMap   = (HashMap) JPO.unpackArgs(args);
        // Get the object id passed
        String objectId      = (String)requestMap.get("objectId");
		// Each attached model id becomes a row map holding just "id", the row shape the table
		// expects.
		MapList modelMapList = new MapList();
		List<String> modelList = (List)DELJConfigurationServices.getAttachedModels(context,objectId);
		Map<String,String> modelMap = null;
		// An empty model list gives an empty MapList, and the table then shows no rows.
		for(String model: modelList)
		{
			modelMap = new HashMap<String,String>();
			modelMap.put("id", model);
			modelMapList.add(modelMap);
		}
		return modelMapList;
	}

	@com.matrixone.apps.framework.ui.ProgramCallable
	public MapList getAllConfigurations(Context context, String[] args)throws Exception
	{
		HashMap requestMap   = (HashMap) JPO.unpackArgs(args);
        // Get the object id passed
        String objectId      = (String)requestMap.get("objectId");
		MapList configList = new MapList();
		// Same id-only row shape as getModelContexts, built from all configurations of the object.
		List<String> availableConfigList = (List)DELJConfigurationServices.getAllConfigurations(context,objectId);
		Map<String,String> configMap = null;
		for(String config: availableConfigList)
		{
			configMap = new HashMap<String,String>();
			configMap.put("id", config);
			configList.add(configMap);
		}
		return configList;
	}

	private Map<String,String> getRootItem(Context context,String[] args,String objectId)throws Exception
	{
		List<String> oidPIDList = new ArrayList<String>();
		oidPIDList.add(objectId);
		// Fetches only the REF_ATTS_FOR_EXPAND attributes, with keys prefixed "ref.", so they line
		// up with the column lookups in getVPMColumnAttributeValue.
		Map connAttsMap = DELJTypeNAttServices.getBusAtts_Bulk(context, args, oidPIDList, DELJConstants.REF_ATTS_FOR_EXPAND, "ref.");
		Map objectInfo = (Map)connAttsMap.getOrDefault(objectId, new HashMap());
		// Connection id for the root row, built from the object id with empty parent and instance
		// parts.
		String connectionId =DELJCommonUIServices.setChildRowRID("", objectId, "");
		Map<String,String> rootInfo = new HashMap<String,String>();
		rootInfo.put("id", objectId);
		rootInfo.put("id[connection]", connectionId);
		// The attribute values are merged after id and id[connection] are set, so the row holds
		// both.
		rootInfo.putAll((Map<String,String>)objectInfo);
		// The args are unpacked again to read languageStr from paramList; this needs the
		// table-style args that carry paramList.
		String languageName = (String)((HashMap)((HashMap)JPO.unpackArgs(args)).get("paramList")).get("languageStr");
		// ref.type is replaced by its display name. This is why getVPMColumnAttributeValue skips
		// translation for the level 0 row.
		rootInfo.put("ref."+"type",DELJCommonUIServices.getDisplayValuesOfPPRObjTypes(context, (String)objectInfo.get("ref."+"type"), languageName));
		return rootInfo;
	}
	
	private void addRootObjectValues( Context context,String[] args, String strObjType,MapList objectList) throws Exception
	{
		// Root is the first row. Ids containing a dot are first turned into a physical id.
		String strRootObjectId = (String)((HashMap)objectList.get(0)).get("id");
		if(strRootObjectId.contains("."))
			strRootObjectId = DELJTypeNAttServices.getPhysicalId(context, strRootObjectId);
		
		// If no physical id is found, the root row is left as it was.
		if(UIUtil.isNullOrEmpty(strRootObjectId))
			return;
		
		// Merged into the row map in place, so the caller's objectList now holds the ref.* values.
		Map<String,String> mapRootObjectInfo = getRootItem(context,args,strRootObjectId);
		
		((Map<String,String>)objectList.get(0)).putAll(mapRootObjectInfo);
	}
	
	//Value of the VPM attribute configured in the column settings, taken from each row map
	public Vector<String>getVPMColumnAttributeValue(Context context,String[] args) throws Exception
	{
		// One entry per row, in objectList order, which is what a table column expects.
		Vector<String> value = new Vector<String>();
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		MapList objectList = (MapList)programMap.get("objectList");
		// An empty list returns at once; the level check below needs row 0.
		if(objectList.size() <= 0)
		{
			return value;
		}
		HashMap paramList  = (HashMap)programMap.get("paramList");
		String languageName= (String)paramList.get("languageStr");

		//render vpm attr value from ref/inst
		HashMap columnMap = (HashMap)programMap.get("columnMap");
		HashMap settings = (HashMap)columnMap.get("settings");

		String strVPMAttribute = (String)settings.get("VPM Attribute");
		String strVPMType = (String)settings.get("VPM Type");

		String strVPMTypePrefix = "ref.";

		if("instance".equals(strVPMType))
		{
			strVPMTypePrefix = "inst.";
		}

		// e.g. VPM Attribute "V_Name" with VPM Type "reference" gives "ref.V_Name"; with
		// "instance" it gives "inst.V_Name".
		String attToGetFromMapList = strVPMTypePrefix + strVPMAttribute;

		// The first row's level decides whether root values are filled in.
		String strRootObjectLevel = (String)((HashMap)objectList.get(0)).get("level");
		String strRootObjectType = (String)paramList.get("PPRObjectType");

		// the root row may lack its attribute values
		if("0".equals(strRootObjectLevel) && UIUtil.isNullOrEmpty((String)((HashMap)objectList.get(0)).get(attToGetFromMapList)))
			addRootObjectValues(context,args,strRootObjectType, objectList);

		for(int i = 0; i < objectList.size(); i++)
		{
			HashMap tempMap  = (HashMap)objectList.get(i);
			
			String TempValue   = (String)tempMap.get(attToGetFromMapList);
			
			// Translation is skipped for the level 0 row, whose display name getRootItem has
			// already stored under ref.type.
			if(!"0".equals(tempMap.get("level")) && strVPMAttribute.equals("type"))
			{
				TempValue = DELJCommonUIServices.getDisplayValuesOfPPRObjTypes(context, TempValue, languageName);
			}
			
			// Missing values become "" so that every row still gets exactly one entry.
			if(UIUtil.isNullOrEmpty(TempValue))
			{
				TempValue="";
			}
		
			value.add(TempValue);
		}
		return value;
	}

	/**
     * Returns the Quantity value for each row
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds the following input arguments: ObjectList(Referenced and instance objects map-list, which are expanded)
	 * @throws Exception if the operation fails
     */
	public Vector<String> getQuantityValue(Context context,String[] args)throws Exception
	{
		Vector<String> qtyValue = new Vector<String>();
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		MapList objectList = (MapList)programMap.get("objectList");
		if(objectList.size() <= 0)
		{
			return qtyValue;
		}
		// Each row is passed to getQuantityOfPPRObject on its own, so the rules for group type and
		// continuous types apply per row.
		int qtyValuesCount = objectList.size();
		for(int i = 0; i < qtyValuesCount; i++)
		{
			Map tempMap  = (Map)objectList.get(i);
			qtyValue.add(getQuantityOfPPRObject(context, args,tempMap));
		}
		return qtyValue;
	}

	private String getQuantityOfPPRObject(Context context, String[] args,Map tempMap) throws Exception
	{
			// Read from the row map as a string. Missing or empty means a quantity of "1".
			String strCalculatedquantity = (String)tempMap.get("inst.V_CalculatedQuantity");
			String strQtyToDisplay = "";
			
			if(UIUtil.isNullOrEmpty(strCalculatedquantity))
			{
				strCalculatedquantity="1";
			}
			String strGroupType= (String)tempMap.get("Group Type");
			// Grouped rows (InstanceGroup or Quantity) show the calculated quantity as is, the
			// same rows getCellStyle renders in italics.
			if("InstanceGroup".equals(strGroupType) || "Quantity".equals(strGroupType) )
			{
				strQtyToDisplay =strCalculatedquantity;
			}
			else
			{
				// continuous quantities are shown with their magnitude
				String strObjectType = (String)tempMap.get("type");
				
				// Only these two types look up a continuous quantity; every other type shows the
				// calculated quantity.
				if("ProcessContinuousCreateMaterial".equals(strObjectType) || "ProcessContinuousProvide".equals(strObjectType))
				{
					String strId = (String)tempMap.get("id");
					// The service returns -1.0 when there is no continuous quantity, and the code
					// then falls back to the calculated quantity.
					double dcontinuousPartqty = DELJNavigationServices.getContinuousQuantity(context,strId,(String)tempMap.get("inst.physicalid"));
					if(dcontinuousPartqty != -1.0)
					{
						// e.g. 2.5 with magnitude M gives "2.5 M". Double.toString keeps a
						// trailing ".0", so 2 gives "2.0 M".
						strQtyToDisplay = Double.toString(dcontinuousPartqty) + " " + DELJNavigationServices.getMagnitude(context,args,strId);
					}
					else
					{
						strQtyToDisplay = strCalculatedquantity;
					}
				}
				else
				{
					strQtyToDisplay = strCalculatedquantity;
				}
			}
			return strQtyToDisplay;
	}

	/**
	 * Returns the effectivity expression of each row's instance.
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds the following input arguments: list (Referenced and instance objects map-list, which are expanded)
	 * @throws Exception if the operation fails
	 */
	public Vector<String> getEffectivity(Context context,String[] args) throws Exception
	{
		Vector<String> value = new Vector<String>();
		HashMap programMap   = (HashMap)JPO.unpackArgs(args);
		MapList objectList   = (MapList)programMap.get("objectList");
		if(objectList.size() <= 0)
			return value;
		
		// First pass: collect every row's instance PID, so that all effectivities come from one
		// bulk call.
		List<String> instIDList = new ArrayList<String>();
		String strEff = "";
		String strInstPID = "";
		
		for(int i = 0; i < objectList.size(); i++)
		{
			HashMap tempMap  = (HashMap)objectList.get(i);
			strInstPID = (String)tempMap.get("inst.physicalid");
			if(UIUtil.isNotNullAndNotEmpty(strInstPID))
				instIDList.add(strInstPID);
		}
				
		Map mapEff = new HashMap();
		// With no instances at all, the service is not called and every row gets "".
		if(instIDList.size()>0)
			mapEff = DELJConfigurationServices.getEffectivitiesExpression(context, instIDList);
		
		// Second pass, in row order, so each Vector entry lines up with its row.
		for(int i = 0; i < objectList.size(); i++)
		{
			HashMap tempMap  = (HashMap)objectList.get(i);
			strEff = "";
			strInstPID = (String)tempMap.get("inst.physicalid");
			
			// Rows without an instance PID keep "".
			if(UIUtil.isNotNullAndNotEmpty(strInstPID))
				strEff=(String)mapEff.get(strInstPID);

			value.add(strEff);
		}
		
		return value;
	}
	
	public String getLoad3D(Context context, String strObjId, String strConnId,String strParentOId, String strLevelId,String strCmdName ) throws Exception
	{
	// Only the level id shapes the output: it forms the img id and the argument of the client
	// hideShow3D call, e.g. level "0,1" gives id hideShow3D_0,1.
	String strImg="../planningreview/images/iconHideSelection.png";
	String strTitle="Load 3D";
  			return "<a><img id='hideShow3D_"+strLevelId+"' onclick=\"javascript:hideShow3D('"+strLevelId+"')\" src='"+strImg+"' height='16' border='0' title='"+strTitle+"' /></a>";
	}

	public Vector<String> column3DActions(Context context, String[] args) throws Exception
		{
			Vector<String> ColumnValues = new Vector<String>();
			HashMap programMap = (HashMap)JPO.unpackArgs(args);
		    MapList objectList = (MapList)programMap.get("objectList");
		    if(objectList.size() <= 0){
				return ColumnValues;
			}
		    Map paramList = (Map)programMap.get("paramList");
		    // The portal command name is read once and passed unchanged for every row.
		    String cmdName = (String)paramList.get("portalCmdName");
		    
		    for(int i=0; i< objectList.size(); i++)
		     {
		       Map tempMap = (Map)objectList.get(i);
		       String relId = (String)tempMap.get("id[connection]");
		       
		       // Row keys id, id[connection], id[parent] and id[level] feed getLoad3D, one link
		       // per row.
		       ColumnValues.add(getLoad3D(context, (String)tempMap.get("id"), relId, (String)tempMap.get("id[parent]"), (String)tempMap.get("id[level]"), cmdName));
		     }
		     return ColumnValues;
	  }
	
	/**
     * Methods returns the Type specific Icons
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds the following input arguments: list (Referenced and instance objects map-list, which are expanded) 
	 * @throws Exception if the operation fails
     */
	public MapList getTypeIcon(Context context,String[] args)throws Exception
	{
		MapList imageList = new MapList();
		HashMap programMap   = (HashMap)JPO.unpackArgs(args);
		MapList objectList   = (MapList)programMap.get("objectList");
		
		// There is no empty check; an empty objectList simply returns an empty MapList.
		for(int i = 0; i < objectList.size(); i++)
		{
			Map tempMap = (Map)objectList.get(i);
			HashMap<String,String> tempiconMap  = new HashMap<String,String>();
			String objectID                     = (String)tempMap.get("id");
	        String type                         = (String)tempMap.get("type");
	  
	        // When the row has no type, the type from the row's Object_AttributesInfo map is used
	        // if that map is present and not empty.
	        if(UIUtil.isNullOrEmpty(type))
	        {
	        	Map<String,String> MapTempObjectInfo = (Map<String,String>)tempMap.get("Object_AttributesInfo");
	        	
	        	if(null != MapTempObjectInfo && !MapTempObjectInfo.isEmpty())
                type = MapTempObjectInfo.get("type");
	        }
	        
	        // Each row yields its own map from object id to the type's icon property.
	        tempiconMap.put(objectID, UINavigatorUtil.getTypeIconProperty(context,type));
	        imageList.add(tempiconMap);
		}
		return imageList;
	}

    /**
     * Methods returns List of CSS styles for the rows; grouped rows are rendered italic
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds the following input arguments: List (requestMap, paramMap, HashMap(MapList objectList))
	 * @throws Exception if the operation fails
     */
	public StringList getCellStyle(Context context, String[] args)throws Exception
	{
		StringList cellText = new StringList();
		//unpack arguments
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		MapList objectList = (MapList)programMap.get("objectList");
		for(int i = 0; i < objectList.size(); i++)
		{
			HashMap tempMap = (HashMap)objectList.get(i);
			String strGroupType = (String)tempMap.get("Group Type");
			// The same group test as getQuantityOfPPRObject, so italic rows are the ones that show
			// the raw calculated quantity.
			if("InstanceGroup".equals(strGroupType) || "Quantity".equals(strGroupType) )
			{
				cellText.addElement("groupedRow-Italic");
			}
			else
			{
				cellText.addElement("");
			}
		}
		return cellText;
		
	}

	/* Flattened occurrence path IDs of each row, separated by "/" */
	public Vector<String> getOccurrencePathIDs(Context context, String[] args)throws Exception
	{
		Vector<String> occurContents = new Vector<String>();
		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		MapList objList = (MapList)programMap.get("objectList");
		if(objList.size() <= 0)
		{
			return occurContents;
		}
		String strRootObjectLevel = (String) (((HashMap)objList.get(0)).get("level"));
		
		// A root list (first row at level 0) returns an empty Vector rather than one blank per
		// row.
		if("0".equals(strRootObjectLevel))
			return occurContents;
        
		String instPID = "";
		String strOccurPathIDs = "";
		Map<String,String> equipImplementMap = new HashMap<String, String>();
		// Fills equipImplementMap with row index to instance PID and returns the paths keyed by
		// instance PID.
		JSONObject occurCotentsJSONObject = getOccurrencePathIDs(context, objList, equipImplementMap);
        
		for(int i = 0; i < objList.size(); i++)
		{
			strOccurPathIDs ="";
			
			// The lookup is by row index, so each row shows its own instance's path.
			instPID=equipImplementMap.get(String.valueOf(i));
			if(UIUtil.isNotNullAndNotEmpty(instPID))
			{
				// Each path is stored as a String array in the JSON object; a missing key leaves
				// the row "".
				String[] OccurrencePathIDs=(String[])occurCotentsJSONObject.get(instPID);
				if(null != OccurrencePathIDs){
					// The elements are joined with "/", e.g. ["A","B","C"] becomes "A/B/C", with
					// no trailing slash.
					for(int count=0;count<OccurrencePathIDs.length; count++){
						if(count == (OccurrencePathIDs.length -1))
							strOccurPathIDs+=OccurrencePathIDs[count];
						else
							strOccurPathIDs+=OccurrencePathIDs[count]+"/";
					}
				}
			}
			occurContents.add(strOccurPathIDs);
		}
		return occurContents;
	}

	/* To get flatten implementedProduct path information
	 * eg: 	manufacturing item=>assembly=>part will give
	 * 		ID1 => manufacturing item
	 * 		ID1 => ID2 => assembly...
	 */
	private JSONObject getOccurrencePathIDs(Context context, MapList objList,Map<String,String> equipImplementMap)throws Exception{
		String instPID = "";
		// Keys are the row indexes as strings ("0", "1", ...). InstanceGroup rows get no key, and
		// rows without an instance PID are stored with a null value.
		for(int i = 0; i < objList.size(); i++)
		{
			Map tempMap  = (HashMap)objList.get(i);
			String strId = String.valueOf(i);
			String strGroupType = (String)tempMap.get("Group Type");
			if(!("InstanceGroup".equals(strGroupType)))
			{
				instPID = (String)tempMap.get("inst.physicalid");
				equipImplementMap.put(strId, instPID);
			}
		}
		// One call covers every collected PID. The arrays it returns are read later with
		// references at even positions and instances at odd ones.
		return DELJNavigationServices.getCompleteImplementPaths(context,new ArrayList<String>(equipImplementMap.values()));
	}
	/* Collects the reference (even positions) and instance (odd positions) info of the occurrence paths */
	private void getRefNInstInfoFromOccPathIDs(Context context, MapList objList,Map<String,String> equipImplementMap, JSONObject occurCotentsJSONObject,Map refInfoMap, Map instInfoMap)throws Exception{
		String instPID = "";
		// Both lists are deduplicated with contains, so a PID shared by several paths is fetched
		// once.
		List<String> refPIDs = new ArrayList<String>();
		List<String> instPIDs = new ArrayList<String>(); 
		for(int i = 0; i < objList.size(); i++)
		{
			Map tempMap  = (HashMap)objList.get(i);
			String strId = String.valueOf(i);
			String strGroupType = (String)tempMap.get("Group Type");
			if(!("InstanceGroup".equals(strGroupType)))
			{
				instPID = equipImplementMap.get(strId);
				if(UIUtil.isNotNullAndNotEmpty(instPID))
				{
					String[] OccurrencePathIDs=(String[])occurCotentsJSONObject.get(instPID);
					if(null != OccurrencePathIDs){
						for(int count=0;count<OccurrencePathIDs.length; count++){
							String temp = OccurrencePathIDs[count];
							if(!UIUtil.isNullOrEmpty(temp)){
								// e.g. path [R1, I1, R2, I2, R3] adds R1, R2 and R3 to refPIDs and
								// I1 and I2 to instPIDs; empty entries are skipped.
								if(count%2==0 && !refPIDs.contains(temp))
									refPIDs.add(temp);
								else if(count%2!=0 && !instPIDs.contains(temp))
									instPIDs.add(temp);
							}	
						}
					}
				}
			}
		}
		List<String> refAttToGet = new ArrayList<String>();
		// References need only their name for the path text.
		refAttToGet.add("V_Name");
        // Results are merged into the caller's maps, which getOccurrencePathInfo then reads by
        // PID.
        refInfoMap.putAll(DELJTypeNAttServices.getAttributeValues_bulk(context, refPIDs, refAttToGet));
        List<String> instAttToGet = new ArrayList<String>();
		// Instances need only PLM_ExternalID, shown in brackets after each reference name.
		instAttToGet.add("PLM_ExternalID");
        instInfoMap.putAll(DELJTypeNAttServices.getAttributeValues_bulk(context, instPIDs, instAttToGet));
	}

	@SuppressWarnings("unchecked")
	private MapList getOccurrencePathInfo(Context context, MapList objList,Map<String,String> equipImplementMap, JSONObject occurCotentsJSONObject,Map<String,Object> refInfo, Map<String,Object> instInfo )throws Exception{
		MapList occurrencePathMapList = new MapList();
		String instPID = "";
		String path = "";
		Map refMap = null;
		Map instMap = null;
		Map<String,String> occurrencePathMap = null;
		for(int i = 0; i < objList.size(); i++)
		{
			Map tempMap  = (HashMap)objList.get(i);
			String strId = String.valueOf(i);
			String strGroupType = (String)tempMap.get("Group Type");
			instPID = equipImplementMap.get(strId);
			// Every row gets a placeholder with four empty keys at index i, so the result stays
			// aligned with objList even when the row has no path.
			occurrencePathMap = new HashMap<String,String>();
			occurrencePathMap.put("ImplementedProductName", "");
			occurrencePathMap.put("ImplementedProductPID", "");
			occurrencePathMap.put("ImplementedProductType", "");
			occurrencePathMap.put("OccurancePathName", "");
			occurrencePathMapList.add(occurrencePathMap);
			
			if(!("InstanceGroup".equals(strGroupType)) && UIUtil.isNotNullAndNotEmpty(instPID))
			{
				String[] OccurrencePathIDs=(String[])occurCotentsJSONObject.get(instPID);
				if(null != OccurrencePathIDs){
					MapList refList = new MapList();
					MapList instList = new MapList();
					int length=OccurrencePathIDs.length;
					for(int count=0; count<length; count++){
						
						String temp = OccurrencePathIDs[count];
						// Empty path entries are skipped, but count still advances, so the
						// even/odd role of later entries does not change.
						if(UIUtil.isNullOrEmpty(temp))
							continue;
						refMap = null;
						instMap = null;
						// A new map for each path element; the placeholder stays reachable through
						// occurrencePathMapList.
						occurrencePathMap = new HashMap<String,String>();
						// Even positions are looked up in refInfo and odd positions in instInfo;
						// an element missing from its info map is dropped.
						if(count%2==0){
							refMap = (Map)refInfo.get(temp);
						}else{
							instMap = (Map)instInfo.get(temp);
						}
						if(refMap!=null){
							occurrencePathMap.put("refName", (String)refMap.get("V_Name"));
							occurrencePathMap.put("refPID", (String)refMap.get("physicalid"));
							occurrencePathMap.put("refType", (String)refMap.get("type"));
							refList.add(occurrencePathMap);
						}else if(instMap!=null){
							occurrencePathMap.put("PLM_ExternalID", (String)instMap.get("PLM_ExternalID"));
							instList.add(occurrencePathMap);
						}
					}
					if(refList.size()>0){
						// the last reference of the path is the implemented product
						occurrencePathMap = (Map<String,String>)refList.get(refList.size()-1);
						String implProductName = occurrencePathMap.get("refName");
						String implProductPID = occurrencePathMap.get("refPID");
						String implProductType = occurrencePathMap.get("refType");
						// The path text starts with the first reference's name.
						occurrencePathMap = (Map<String,String>)refList.get(0);
						path = "["+occurrencePathMap.get("refName");
						Map<String,String> ref = null;
						Map<String,String> inst = null;
						// Instance j is paired with reference j+1, e.g. refs [R1,R2,R3] and
						// instances [I1,I2] give "[R1 => R2 (I1) => R3 (I2)]". refList must hold
						// at least one more entry than instList.
						for(int j=0; j<instList.size(); j++){
							ref = (Map<String,String>)refList.get(j+1);
							inst = (Map<String,String>)instList.get(j);
							path+=" => "+ref.get("refName")+" ("+inst.get("PLM_ExternalID")+")";
						}
						path = path +"]";
						// The row's placeholder is fetched again by i and filled in, so the
						// assembled values land at the row's own index.
						occurrencePathMap = (Map<String,String>)occurrencePathMapList.get(i);
						occurrencePathMap.put("ImplementedProductName", implProductName);
						occurrencePathMap.put("ImplementedProductPID", implProductPID);
						occurrencePathMap.put("ImplementedProductType", implProductType);
						occurrencePathMap.put("OccurancePathName", path);
					}
				}
			}
		}
		return occurrencePathMapList;
	}
	
	public Vector<String> getOccurrencePathNames(Context context, String[] args)throws Exception
	{
		Vector<String> occurrencePaths = new Vector<String>();
		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		MapList objList = (MapList)programMap.get("objectList");
		if(objList.size() <= 0)
		{
			return occurrencePaths;
		}
		String strRootObjectLevel = (String) (((HashMap)objList.get(0)).get("level"));
		
		// A root list returns an empty Vector, as in getOccurrencePathIDs.
		if("0".equals(strRootObjectLevel))
			return occurrencePaths;
        
		Map<String,String> equipImplementMap = new HashMap<String, String>();
		JSONObject occurCotentsJSONObject = getOccurrencePathIDs(context, objList, equipImplementMap);
		HashMap refInfoMap = new HashMap();
		HashMap instInfoMap = new HashMap();
        // The order matters: the PIDs and paths must exist before the names can be fetched, and
        // the names before the path text can be assembled.
        getRefNInstInfoFromOccPathIDs(context, objList, equipImplementMap, occurCotentsJSONObject, refInfoMap, instInfoMap);
		MapList occurrencePathInfo = getOccurrencePathInfo(context, objList, equipImplementMap, occurCotentsJSONObject,refInfoMap, instInfoMap);
		// The result has one entry per objList row, since the builder adds a placeholder for every
		// row.
		for(int i = 0; i < occurrencePathInfo.size(); i++)
		{
			occurrencePaths.add(((Map<String,String>)occurrencePathInfo.get(i)).get("OccurancePathName"));
		}
		return occurrencePaths;
	}

	public Map getOccurrencePathInfo(Context context, String strId, String instPID) throws Exception{
		MapList list = new MapList();
		Map<String,String> tempMap = new HashMap<String,String>();
		// A one-row list with no Group Type, so the row is never skipped as an InstanceGroup.
		tempMap.put("id", strId);
		tempMap.put("inst.physicalid", instPID);
		list.add(tempMap);
		Map<String,String> equipImplementMap = new HashMap<String, String>();
		JSONObject occurCotentsJSONObject = getOccurrencePathIDs(context, list, equipImplementMap);
		HashMap refInfoMap = new HashMap();
		HashMap instInfoMap = new HashMap();
        getRefNInstInfoFromOccPathIDs(context, list, equipImplementMap, occurCotentsJSONObject, refInfoMap, instInfoMap);
		MapList occurrencePathInfo = getOccurrencePathInfo(context, list, equipImplementMap, occurCotentsJSONObject,refInfoMap, instInfoMap);
		// Always has the four keys, empty when the instance has no path.
		return (Map)occurrencePathInfo.get(0);
	}

	public static Boolean checkExpandModeAccess(Context context, String[] args) throws Exception
	{
		HashMap programMap     = (HashMap)JPO.unpackArgs(args);
		String connectorModeToCheck    = (String)programMap.get("expandMode");
		
    	// The admin setting is a comma list, e.g. "Instance,Quantity".
    	String connectorModeFromAdmin    =(String)((HashMap)programMap.get("SETTINGS")).get("Access Mode");//value from admin settings
		
		StringList accessMode = FrameworkUtil.split(connectorModeFromAdmin,",");
		
		if(0<accessMode.size())
		{
			for(int i=0;i<accessMode.size();i++)
			{
				// The match is exact and case-sensitive, so with the setting above expandMode
				// "Quantity" returns true and "quantity" returns false.
				if(((String)accessMode.get(i)).equals(connectorModeToCheck))
						return true;
			}
		}
		return false;
		
	}

	public Boolean checkForAttachedModels(Context context, String[] args) throws Exception
	{
		Boolean bModelAttached =  false;
		HashMap programMap     = (HashMap)JPO.unpackArgs(args);
        // Get the object id passed
        String objectId      = (String)programMap.get("objectId");
        
		// True as soon as any model is attached.
		if(DELJConfigurationServices.getAttachedModels(context,objectId).size()>0)
				bModelAttached = true;
		
		return bModelAttached;
		
	}

    /**
	 * Access check; always denies.
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args not used
	 * @returns Boolean
	 * @throws Exception if the operation fails
	 */
	public Boolean checkForTesting(Context context, String[] args) throws Exception
	{
		return false;
	}

    /**
	 * Access check for the dynamic filter; always denies.
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args not used
	 * @returns Boolean
	 * @throws Exception if the operation fails
	 */
	public Boolean checkDynamicFilterAccess(Context context, String[] args) throws Exception
	{
		return false;
	}

    public boolean checkForProvidedPart(Context context, String[] args) throws Exception
	{
		boolean bFlag = true;
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String strObjectId = (String) programMap.get("objectId");
		
		DomainObject domObj = new DomainObject(strObjectId);
		String strObjectType = (String)domObj.getInfo(context,"type");
 
		// The type is compared case-insensitively with the two provided-part types; only those two
		// hide the item, and every other type returns true.
		if(DELJConstants.TYPE_PROVIDED_PART.equalsIgnoreCase(strObjectType) || DELJConstants.TYPE_CONTINUOUS_PROVIDED_PART.equalsIgnoreCase(strObjectType))
			bFlag = false;

		return bFlag;
	}

	public boolean checkForSystemOrOperation(Context context, String[] args) throws Exception
	{
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String strObjectId = (String) programMap.get("objectId");
		boolean bFlag = DELJTypeNAttServices.IsSystem(context, strObjectId);

		// IsOperation is checked only when the object is not a system.
		if (!bFlag)
			bFlag = DELJTypeNAttServices.IsOperation(context, strObjectId);
		return bFlag;
	}
	
	public boolean checkForManItem(Context context, String[] args) throws Exception
	{
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String strObjectId = (String) programMap.get("objectId");
		boolean bFlag = DELJTypeNAttServices.IsManItem(context, strObjectId);

		// Part is checked only when the object is not a manufacturing item.
		if (!bFlag)
			bFlag = DELJTypeNAttServices.IsPart(context, strObjectId);

		return bFlag;
	}
	
	public boolean checkForProduct(Context context, String[] args) throws Exception
	{
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String strObjectId = (String) programMap.get("objectId");
		boolean bFlag = DELJTypeNAttServices.IsProdut(context, strObjectId);

		return bFlag;
	}
	
	private boolean checkForPPRObjTypeInArgs(String[] args,String type) throws Exception
	{
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String strPPROBjectType = (String)programMap.get("PPRObjectType");
		
		// The constant is the receiver, so a missing PPRObjectType gives false instead of
		// throwing.
		return (type.equalsIgnoreCase(strPPROBjectType));
	}
	
	public boolean checkForManItemInArgs(Context context, String[] args)throws Exception
	{	
		// Process objects count as manufacturing items here.
		return checkForPPRObjTypeInArgs(args, "Process");
	}
	public boolean checkForSystemInArgs(Context context, String[] args)throws Exception
	{	
		return checkForPPRObjTypeInArgs(args, "System");
	}
	public boolean checkForOperationInArgs(Context context, String[] args)throws Exception
	{	
		return checkForPPRObjTypeInArgs(args, "Operation");
	}

	public static Boolean hasRelId(Context context, String[] args) throws Exception
	{
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String strId         = (String)programMap.get("relId");
		// True only for a relId that is neither null nor empty.
		if(UIUtil.isNotNullAndNotEmpty(strId))
		{
			return true;
		}
		return false;
		
	}

    public static boolean checkForInstance(Context context, String[] args) throws Exception
	{
		boolean objectIsEditable = hasRelId(context, args);
		if(objectIsEditable)
		{
			HashMap programMap = (HashMap)JPO.unpackArgs(args);
			String relId         = (String)programMap.get("relId");
			// A relId containing "-" turns the result to false, e.g. "a-b" returns false and "ab"
			// returns true.
			if(relId.contains("-"))
				objectIsEditable=false;
		}
		return objectIsEditable;
	}

	public static boolean checkAccessForInstanceAtts(Context context, String[] args) throws Exception
	{
		boolean objectIsEditable = hasRelId(context, args);
		if(objectIsEditable)
		{
			HashMap programMap = (HashMap)JPO.unpackArgs(args);
			String relId         = (String)programMap.get("relId");
			// Same rule as checkForInstance: a non-empty relId with no "-".
			if(relId.contains("-"))
				objectIsEditable=false;
		}
		return objectIsEditable;
	}

	/**
	 * Hidden preload fields and the revision field of the BOM compare form
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args holds fieldMap and requestMap
	 * @return the HTML of the fields
	 * @throws Exception if the operation fails
	 */
	public Object getBOMCompareFieldsPreloadValues(Context context, String[] args) throws Exception
    {
    	StringBuffer sbHTMLBuffer = new StringBuffer();
		
    	HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap fieldMap = (HashMap)programMap.get("fieldMap");
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		HashMap requestValuesMap = (HashMap)requestMap.get("RequestValuesMap");
		
		String strfieldName = (String)fieldMap.get("name");

		// Without a field name an empty buffer is returned, not a String.
		if(UIUtil.isNullOrEmpty(strfieldName))
			return sbHTMLBuffer ;
		String strDisplayName = "";
		String strActualName = "";
		String strRevision = "";
		List<String> oidsToGet = new ArrayList<String>();
		
		List<String> valuesToGet = new ArrayList<String>();
		valuesToGet.add("V_Name");
		valuesToGet.add("name");
		valuesToGet.add("revision");
		
		// "BOM1Revision" fills the first side; any other field name fills the second.
		if(strfieldName.equals("BOM1Revision"))
		{
			// Id lookup order: objectId1 in the request, then the first value of
			// RequestValuesMap's objectId1, then objectId.
			String strObjectId = (String)requestMap.get("objectId1");
			
			if(UIUtil.isNullOrEmpty(strObjectId) && (null != requestValuesMap && null != requestValuesMap.get("objectId1")))
				strObjectId = ((String[])requestValuesMap.get("objectId1"))[0];

			if(UIUtil.isNullOrEmpty(strObjectId))
				strObjectId = (String)requestMap.get("objectId");
			
			if(UIUtil.isNotNullAndNotEmpty(strObjectId))
			{
				oidsToGet.add(strObjectId);
				
				// One bulk call for display name, actual name and revision; an id with no entry
				// gives an empty map and empty fields.
				Map RefInfo = (Map)DELJTypeNAttServices.getAttributeValues_bulk(context, oidsToGet, valuesToGet).getOrDefault(strObjectId, new HashMap());
				
				strDisplayName = (String)RefInfo.get("V_Name");
				strActualName = (String)RefInfo.get("name");
				strRevision = (String)RefInfo.get("revision");
				
			}
	        
	        // Three hidden inputs preload the name and id, and a borderless text input shows the
	        // revision; all values are HTML-attribute encoded.
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM1PreloadNameDisplay\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strDisplayName)+"\">");
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM1PreloadNameActual\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strActualName)+"\">");
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM1PreloadNameOID\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strObjectId)+"\">");
	        sbHTMLBuffer.append("<input type=\"text\" size=\"20\" style=\"border:none;background-color:#FFFFFF\" name=\"BOM1Revision\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strRevision)+"\">");
		}
		else
		{
			// The second side falls back only to RequestValuesMap, not to objectId.
			String strObjectId = (String)requestMap.get("objectId2");
			
			if(UIUtil.isNullOrEmpty(strObjectId) && (null != requestValuesMap && null != requestValuesMap.get("objectId2")))
				strObjectId = ((String[])requestValuesMap.get("objectId2"))[0];
			
			if(UIUtil.isNotNullAndNotEmpty(strObjectId))
			{
				oidsToGet.add(strObjectId);
				
				Map RefInfo = (Map)DELJTypeNAttServices.getAttributeValues_bulk(context, oidsToGet, valuesToGet).getOrDefault(strObjectId, new HashMap());
				
				strDisplayName = (String)RefInfo.get("V_Name");
				strActualName = (String)RefInfo.get("name");
				strRevision = (String)RefInfo.get("revision");
				
			}
	        
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM2PreloadNameDisplay\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strDisplayName)+"\">");
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM2PreloadNameActual\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strActualName)+"\">");
	        sbHTMLBuffer.append("<input type=\"hidden\" name=\"BOM2PreloadNameOID\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strObjectId)+"\">");
	        sbHTMLBuffer.append("<input  style:type=\"text\" size=\"20\" name=\"BOM2Revision\" style=\"border:none;background-color:#FFFFFF\" "+ "value=\"" + XSSUtil.encodeForHTMLAttribute(context, strRevision)+"\">");
		}
	        
	    return sbHTMLBuffer.toString();
    }
	
	public Object getBOMCompareMatchBasedOnRangeValues(Context context, String[] args)throws Exception
	{
        HashMap rangeMap = new HashMap();
		StringList fieldRangeValues = new StringList();
		StringList fieldDisplayRangeValues = new StringList();
		
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strResourceBundle = "emxVPLMProcessEditorStringResource";
		String strReferenceTitle = "emxVPLMProcessEditor.BOMCompare.ReferenceTitle";
		
		
		//NLS
		String strNlsReferenceTitle = EnoviaResourceBundle.getProperty(context, 
	            strResourceBundle, strLanguage,strReferenceTitle);
		
		// The reference title always comes first: the choice holds the resource key and the
		// display holds its trimmed translation.
		fieldRangeValues.add(strReferenceTitle);
		fieldDisplayRangeValues.add(strNlsReferenceTitle.trim());

        UITableCommon uitable = new UITableCommon();
        // Columns come from the table that the schema property
        // table_CPVBOMCompareFieldCriteriaTable resolves to.
        MapList columns      = (MapList)uitable.getColumns(context, PropertyUtil.getSchemaProperty(context,"table_CPVBOMCompareFieldCriteriaTable"), null);
        int columnsSize      = columns.size();
        String name          = null;
        String MatchBasedOn    = null;
        
        for(int i = 0; i < columnsSize; i++)
		{
        	Map column = (Map)columns.get(i);
			name = (String)column.get("label");
			MatchBasedOn= (String)((Map)column.get("settings")).get("MatchBasedOn");
			if(UIUtil.isNotNullAndNotEmpty(name))
			{
			//NLS
				String nlsName = EnoviaResourceBundle.getProperty(context, 
	            strResourceBundle, strLanguage,name);
			
	        
				// A column is added only when MatchBasedOn is "true" and its translated label
				// differs from the reference title, so the reference title appears once.
				if("true".equalsIgnoreCase(MatchBasedOn)  && !nlsName.equalsIgnoreCase(strNlsReferenceTitle))
				{
					fieldRangeValues.add(name);
					fieldDisplayRangeValues.add(nlsName.trim());
				}
			}
		}

		// The choice and display lists are filled in step, so the same index pairs a key with its
		// label.
		rangeMap.put("field_choices",fieldRangeValues);
		rangeMap.put("field_display_choices",fieldDisplayRangeValues);
		
        
		
        return rangeMap;
	}
	
	public Object getBOMCompareFormatRangeValues(Context context, String[] args)throws Exception
	{
        HashMap rangeMap = new HashMap();
		StringList fieldRangeValues = new StringList();
		StringList fieldDisplayRangeValues = new StringList();
		
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strResourceBundle = "emxVPLMProcessEditorStringResource",
			   strStructuredReportTitle = "emxVPLMProcessEditor.BOMCompare.StructuredReport",
			   strConsolidatedReportTitle = "emxVPLMProcessEditor.BOMCompare.ConsolidatedReport";
		
		
		// The two resource keys serve as the choice values, and their translations are the labels.
		fieldRangeValues.add(strStructuredReportTitle);
		fieldRangeValues.add(strConsolidatedReportTitle);
		
		//NLS
		String strNlsStructuredReportTitle = EnoviaResourceBundle.getProperty(context, 
	            strResourceBundle, strLanguage,strStructuredReportTitle);
		
		String strNlsConsolidatedReportTitle = EnoviaResourceBundle.getProperty(context, strResourceBundle, strLanguage,strConsolidatedReportTitle);

		fieldDisplayRangeValues.add(strNlsStructuredReportTitle.trim());
		fieldDisplayRangeValues.add(strNlsConsolidatedReportTitle.trim());
		
		rangeMap.put("field_choices",fieldRangeValues);
		rangeMap.put("field_display_choices",fieldDisplayRangeValues);

		
        return rangeMap;
	}
	
	public Object getExpandModeRangeValues(Context context, String[] args)throws Exception
	{
        HashMap rangeMap = new HashMap();
		StringList fieldRangeValues = new StringList();
		StringList fieldDisplayRangeValues = new StringList();
		
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strResourceBundle = "emxVPLMProcessEditorStringResource",
			   strInstanceGroupTitle = "InstanceGroup",
			   strInstanceTitle = "Instance",
			   strQuantityTitle = "Quantity";
		
		
		// Choices run Instance, InstanceGroup, Quantity, and the labels are added in that same order.
		fieldRangeValues.add(strInstanceTitle);
		fieldRangeValues.add(strInstanceGroupTitle);
		fieldRangeValues.add(strQuantityTitle);
		
		//NLS
		String strNlsInstanceTitle = EnoviaResourceBundle.getProperty(context, 
	            strResourceBundle, strLanguage,"emxVPLMProcessEditor.Common.Instance");
		
		// Labels come from the Common keys rather than from the choice strings.
		String strNlsInstanceGroupTitle = EnoviaResourceBundle.getProperty(context, strResourceBundle, strLanguage,"emxVPLMProcessEditor.Common.InstanceGroup");
		String strNlsQuantityTitle = EnoviaResourceBundle.getProperty(context, strResourceBundle, strLanguage,"emxVPLMProcessEditor.Common.Quantity");

		fieldDisplayRangeValues.add(strNlsInstanceTitle.trim());
		fieldDisplayRangeValues.add(strNlsInstanceGroupTitle.trim());
		fieldDisplayRangeValues.add(strNlsQuantityTitle.trim());
		
		rangeMap.put("field_choices",fieldRangeValues);
		rangeMap.put("field_display_choices",fieldDisplayRangeValues);

		
        return rangeMap;
	}
	
	//BOM Compare : Setting default expand level value in reports
	public Object getBOMCompareExpandLevel(Context context, String[] args)throws Exception
	{
		StringBuffer sbHTMLBuffer = new StringBuffer(256);
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strAll = EnoviaResourceBundle.getProperty(context,"emxFrameworkStringResource",strLanguage,"emxFramework.String.All");
		
		 sbHTMLBuffer.append("<table><td>");
		 // Levels 1 to 5 are offered with 1 preselected; value 0 is labelled with the translated
		 // "All".
		 sbHTMLBuffer.append("<SELECT name=\"ExpandLevel\" > <OPTION value=\"1\" SELECTED >1 <OPTION value=\"2\">2 <OPTION value=\"3\">3 <OPTION value=\"4\">4 <OPTION value=\"5\">5 <OPTION value=\"0\">"+ strAll +" </SELECT>");
		 sbHTMLBuffer.append("</td><td><div>&nbsp;&nbsp;&nbsp</div></td><td>");
		 sbHTMLBuffer.append("</td></table>");		 
	     return sbHTMLBuffer.toString(); 
	}
	
	public Object getBOMCompareReportDifferencesByForManItem(Context context, String[] args) throws Exception
	{
		// Shows only columns whose ReportDiffByFor is All or OnlyManItem.
		return getBOMCompareReportDifferencesBy(context,args,"OnlyManItem");
		
	}
	public Object getBOMCompareReportDifferencesByForSystem(Context context, String[] args) throws Exception
	{
		// Shows only columns whose ReportDiffByFor is All or OnlySystem.
		return getBOMCompareReportDifferencesBy(context,args,"OnlySystem");
	}
	
	/**Renders the report-differences-by checkboxes of the BOM Compare page
	 * from the columns of table CPVBOMCompareFieldCriteriaTable, filtered by report type.
	 */
	private String getBOMCompareReportDifferencesBy(Context context ,String[] args, String strReportType ) throws Exception
	{
		StringBuilder sbHTMLBuffer = new StringBuilder();
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strResourceBundle = "emxVPLMProcessEditorStringResource",
			   strNlsReferenceTitle = EnoviaResourceBundle.getProperty(context,	strResourceBundle, strLanguage,"emxVPLMProcessEditor.BOMCompare.ReferenceTitle"),
			   strNlsReferenceName = EnoviaResourceBundle.getProperty(context,	strResourceBundle, strLanguage,"emxVPLMProcessEditor.BOMCompare.ReferenceName"),
			   strNlsInstanceName = EnoviaResourceBundle.getProperty(context,strResourceBundle, strLanguage,"emxVPLMProcessEditor.BOMCompare.InstanceName"),
			   strNlsSelectAll = EnoviaResourceBundle.getProperty(context,strResourceBundle, strLanguage,"emxVPLMProcessEditor.Common.SelectAll");
		

        UITableCommon uitable = new UITableCommon();
        MapList columns      = (MapList)uitable.getColumns(context, PropertyUtil.getSchemaProperty(context,"table_CPVBOMCompareFieldCriteriaTable"), null);
        int columnsSize      = columns.size();
        String name          = null;
        String Comparable    = null;
        String ReportDiffByFor    = null;
        String strNlsName = null;
        String strFieldName= null;
        
		if(columnsSize > 0)
        {
        	sbHTMLBuffer.append("<table>");
        	
        	for(int i = 0; i < columnsSize; i++)
    		{
	        	Map column = (Map)columns.get(i);
				// Each column's settings give Comparable (whether it gets a checkbox) and
				// ReportDiffByFor (which report shows it).
				Comparable= (String)((Map)column.get("settings")).get("Comparable");
				ReportDiffByFor= (String)((Map)column.get("settings")).get("ReportDiffByFor");
				
				//visibility as per report type
            	if(!("All".equalsIgnoreCase(ReportDiffByFor) || strReportType.equalsIgnoreCase(ReportDiffByFor)))
            	{
            		continue;
            	}
				name = (String)column.get("label");
				if(UIUtil.isNotNullAndNotEmpty(name))
				{
					//NLS
					strNlsName = EnoviaResourceBundle.getProperty(context, strResourceBundle, strLanguage,name);
					// The field name is the English translation with spaces turned into
					// underscores, e.g. "Reference Title" becomes "Reference_Title", so it does
					// not change with the user's language.
					strFieldName= EnoviaResourceBundle.getProperty(context, strResourceBundle, new Locale("en"),name).replace(" ","_");//field name from the English label
					strNlsName = strNlsName.trim();
					if("true".equalsIgnoreCase(Comparable) )
					{
						// The reference title, reference name and instance name boxes start
						// checked with id repDiffChk_default; the other boxes get repDiffChk, the
						// id the select-all handler is given.
						if(strNlsName.equals(strNlsReferenceTitle) || strNlsName.equals(strNlsReferenceName) || strNlsName.equals(strNlsInstanceName))
						{
							sbHTMLBuffer.append("<td><font size=\"2\"> <input type=\"checkbox\" id=\"repDiffChk_default\" checked name=\""+strFieldName+"\" value=\"true\"/>"+"   "+strNlsName+"&nbsp;&nbsp;</font></td>");
						}
						else
						{
							sbHTMLBuffer.append("<td><font size=\"2\"> <input type=\"checkbox\" id=\"repDiffChk\" name=\""+strFieldName+"\" value=\"true\"/>"+"   "+strNlsName+"&nbsp;&nbsp;</font></td>");
						}
					}
				}
    		}
        	sbHTMLBuffer.append("</table>");
        }
		// The select-all box is appended even when the table has no columns.
		sbHTMLBuffer.append("<font size=\"2\"> <input type =\"checkbox\" name = selectAll onclick=\"javascript:selectAllOptionsInBomCompReportDiffBy('repDiffChk');\"> "+strNlsSelectAll+"</font>");
		return sbHTMLBuffer.toString();

	}
	//button to swap the dropdown values in Process Variant Document Search page (swapping the PPR objects, Eg: Process <-> Part or Operation <-> System)
	public String  swapPPRObjects(Context context, String[] args) throws Exception
	{
		Locale strLanguage = (Locale)DELJCommonUIServices.getLocale(context, args);
		String strSwap = EnoviaResourceBundle.getProperty(context,"emxVPLMProcessEditorStringResource",strLanguage,"emxVPLMProcessEditor.Label.Swap");
		// The button label is translated; the click calls the page's swapValuesOfPPRObjects
		// function.
		return "<button type=\"button\" onclick=\"javascript:swapValuesOfPPRObjects();\" name=\"swapPPRObjects\" class= \"swapObjects\">"+strSwap+"</button>";
	}
	
	public boolean isECMInstalled(Context context,String[] args)
	{
	    // True when the suite registered as appVersionEnterpriseChangeMgt is installed.
	    return FrameworkUtil.isSuiteRegistered(context, "appVersionEnterpriseChangeMgt",false,null,null);
	}
	
}
