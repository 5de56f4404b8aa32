// Stand-in for the vendor library's HTML encoder; hands on to the OWASP encoder.
package com.matrixone.apps.domain.util;

import org.owasp.encoder.Encode;

import matrix.db.Context;

public class XSSUtil {

	public static String encodeForHTMLAttribute(Context context, String value) {
		return value == null ? "" : Encode.forHtmlAttribute(value);
	}
}
