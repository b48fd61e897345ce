/*
 * Parses a Wavefront OBJ file from the classpath into named groups, once per location, and emits
 * one group's corners as vertices. Vertex, uv and normal lines fill lists in file order. Each f
 * line adds four corners that index into those lists, and draw sends every corner of the group
 * through the current pose.
 */
package lorlelix;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/** Wavefront OBJ model from the mod's assets, cached by location; each named group's faces are drawn as quads. */
public class LegacyObj {
	/**
	 * Filled on the first get for a location; later calls reuse the parsed model.
	 */
	private static final HashMap<ResourceLocation, LegacyObj> CACHE = new HashMap<>();
	// Each group's corners, four to a face (a triangle repeats its last one): position, uv and normal.
	private final HashMap<String, List<float[][]>> groups = new HashMap<>();

	public static LegacyObj get(ResourceLocation location) { return CACHE.computeIfAbsent(location, LegacyObj::new); }

	private LegacyObj(ResourceLocation location) {
		// Faces before any g or o line go into a list that is never put in groups, so they are
		// never drawn.
		String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_(); HashMap<String, List<float[]>> data = new HashMap<>(); List<float[][]> group = new ArrayList<>();
		// A missing resource throws NullPointerException with the path as its message.
		try (Scanner scanner = new Scanner(Objects.requireNonNull(LegacyObj.class.getResourceAsStream(path), path), "UTF-8")) {
			while (scanner.hasNextLine()) {
				String[] parts = scanner.nextLine().trim().split("\\s+");
				if (parts[0].matches("v[tn]?")) { float[] values = new float[parts.length - 1]; for (int i = 1; i < parts.length; i++) values[i - 1] = Float.parseFloat(parts[i]); data.computeIfAbsent(parts[0], key -> new ArrayList<>()).add(values); }
				else if (parts[0].matches("[go]")) group = groups.computeIfAbsent(parts[1], key -> new ArrayList<>());
				// A corner is v/vt/vn, counted from 1.
				else if (parts[0].equals("f")) for (int i = 1; i < 5; i++) {
					// For a triangle "f a b c", parts has four entries, so i = 4 reads index 3
					// again; corners past the fourth are ignored.
					String[] corner = parts[Math.min(i, parts.length - 1)].split("/");
					group.add(new float[][] {data.get("v").get(Integer.parseInt(corner[0]) - 1), data.get("vt").get(Integer.parseInt(corner[1]) - 1), data.get("vn").get(Integer.parseInt(corner[2]) - 1)});
				}
			}
		}
	}

	public void draw(String group, PoseStack pose, VertexConsumer consumer, int light, int overlay, int color, float alpha) {
		// Color 0xRRGGBB splits into its three bytes, alpha 0.5 becomes (int) 127.5 = 127, and v
		// is flipped because OBJ counts it from the bottom.
		for (float[][] corner : groups.getOrDefault(group, List.of())) consumer.m_252986_(pose.m_85850_().m_252922_(), corner[0][0], corner[0][1], corner[0][2])
				.m_6122_((color >> 16) & 255, (color >> 8) & 255, color & 255, (int) (alpha * 255)).m_7421_(corner[1][0], 1 - corner[1][1]).m_86008_(overlay).m_85969_(light)
				.m_252939_(pose.m_85850_().m_252943_(), corner[2][0], corner[2][1], corner[2][2]).m_5752_();
	}
}
