package lorlelix;

import java.util.List;

/** Core research that the WITCHGADG tab shows again as hidden stubs. */
public class ResearchAliases {
	public record Alias(String original, int x, int y, boolean special, String item, String texture) {}
	public static final List<Alias> ALL = List.of(new Alias("INFUSION", -2, 0, false, "thaumcraft:infusion_matrix", null),
			new Alias("ELDRITCHMINOR", -2, 4, true, null, "thaumcraft:textures/misc/r_eldritchminor.png"));

	public static String key(String original) { return "WGFAKE" + original; }
}
