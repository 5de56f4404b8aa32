// Stand-in for the vendor library's list of maps (table rows, columns).
package com.matrixone.apps.domain.util;

import java.util.ArrayList;
import java.util.Map;

public class MapList extends ArrayList<Map> {
}
