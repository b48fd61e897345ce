/*
 * Builds hidden stub research entries for a fixed alias list and points existing research at them.
 * It loads the pages of every entry in the bundled legacy.json, then rewrites each research row's
 * parents so that aliased originals name the alias key. It then appends one stub row and one page
 * record per alias, each carrying a copy of the original's pages. The caller's two lists are
 * changed in place.
 */
package lorlelix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tc4revival.research.ResearchCatalogs;

/** Adds hidden stub research entries for aliased core research and redirects parent links to those stubs. */
public class AliasData {
	@SuppressWarnings("unchecked")
	public static void add(List<Object> research, List<Object> pages) {
		HashMap<String, JsonArray> originals = new HashMap<>();
		// A missing resource fails in requireNonNull with a NullPointerException, which the
		// IOException handler below does not catch.
		try (InputStream stream = ResearchCatalogs.class.getResourceAsStream("/data/thaumcraft/research_pages/legacy.json");
			 InputStreamReader reader = new InputStreamReader(Objects.requireNonNull(stream), StandardCharsets.UTF_8)) {
			JsonArray entries = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("entries");
			for (JsonElement element : entries) {
				JsonObject entry = element.getAsJsonObject();
				// When a key appears more than once in the file, its last pages array wins.
				originals.put(entry.get("key").getAsString(), entry.getAsJsonArray("pages"));
			}
		} catch (IOException exception) {
			throw new IllegalStateException("Core research pages required for WG aliases", exception);
		}
		HashSet<String> aliases = new HashSet<>();
		ResearchAliases.ALL.forEach(alias -> aliases.add(alias.original()));
		for (Object raw : research) {
			Map<String, Object> row = (Map<String, Object>) raw;
			if (row.get("parents") instanceof List<?> parents) {
				// This runs before the stubs are added, so each stub keeps the original itself as
				// its parent. The new parents list is unmodifiable.
				row.put("parents", parents.stream().map(parent -> aliases.contains(parent.toString()) ? ResearchAliases.key(parent.toString()) : parent).toList());
			}
		}
		for (ResearchAliases.Alias alias : ResearchAliases.ALL) {
			// An alias whose original has no pages fails here, and the error names that original.
			// The deep copy gives each stub its own array.
			JsonArray body = Objects.requireNonNull(originals.get(alias.original()), alias.original()).deepCopy();
			Map<String, Object> entry = WGData.research("WGFAKE" + alias.original(), "calculator", alias.x(), alias.y(), 1, Map.of(),
					List.of(alias.original()), WGData.map("isHidden", true, "isStub", true, "isSpecial", alias.special()), body.size());
			entry.remove("icon_item");
			if (alias.item() != null) entry.put("icon_item", WGData.map("item", alias.item(), "count", 1));
			else entry.put("icon_resource", alias.texture());
			research.add(entry);
			pages.add(WGData.map("key", ResearchAliases.key(alias.original()), "pages", body));
		}
	}
}
