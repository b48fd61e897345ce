/*
 * Builds ordered string-keyed maps that describe research rows for the WITCHGADG tab.
 */
package lorlelix;

import java.util.*;

/** Builds the research rows of the WITCHGADG tab. */
public class WGData {
	public static Map<String, Object> map(Object... pairs) {
		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		// Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException at
		// the last key.
		for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	public static Map<String, Object> research(String key, String icon, int x, int y, int complexity, Map<String, Integer> aspects, List<String> parents, Map<String, Object> flags, int pages) {
		Map<String, Object> row = map("key", key, "category", "WITCHGADG", "icon_item", map("item", "witchinggadgets:" + icon, "count", 1), "x", x, "y", y, "complexity", complexity, "aspects", aspects, "parents", parents);
		// Flags may override base keys, but pages is put last, so it always wins.
		row.putAll(flags); row.put("pages", pages);
		return row;
	}
}
