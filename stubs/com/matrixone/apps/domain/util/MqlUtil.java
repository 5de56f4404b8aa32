// Stand-in for the vendor library's command runner: runs the one command form the class uses,
// "print bus ID select SELECT dump", against the store.
package com.matrixone.apps.domain.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.matrixone.apps.domain.DomainObject;

import matrix.db.Context;

public class MqlUtil {

	private static final Pattern PRINT_BUS = Pattern.compile("print bus (\\S+) select (\\S+) dump");

	public static String mqlCommand(Context context, String command, String[] args) throws Exception {
		for (int i = args.length; i > 0; i--)
			command = command.replace("$" + i, args[i - 1]);
		Matcher print = PRINT_BUS.matcher(command.trim());
		if (!print.matches())
			throw new Exception("Unsupported command: " + command);
		return new DomainObject(print.group(1)).getInfo(context, print.group(2));
	}
}
