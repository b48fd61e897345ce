package lorlelix;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Scanner;

import net.minecraft.resources.ResourceLocation;

/** Wavefront OBJ model from the mod's assets, cached by location; each named group's faces are drawn as quads. */
public class LegacyObj {
	private static final HashMap<ResourceLocation, LegacyObj> CACHE = new HashMap<>();
	// Vertices, texture coordinates and normals under "v", "vt" and "vn"; faces by group.
	private final HashMap<String, List<double[]>> data = new HashMap<>();
	private final HashMap<String, List<int[][]>> groups = new HashMap<>();

	public static LegacyObj get(ResourceLocation location) { return CACHE.computeIfAbsent(location, LegacyObj::new); }

	private LegacyObj(ResourceLocation location) {
		String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_(); List<int[][]> group = new ArrayList<>();
		try (Scanner scanner = new Scanner(Objects.requireNonNull(LegacyObj.class.getResourceAsStream(path), path), StandardCharsets.UTF_8)) {
			while (scanner.hasNextLine()) {
				String[] parts = scanner.nextLine().trim().split("\\s+");
				if (parts[0].matches("v[tn]?")) data.computeIfAbsent(parts[0], key -> new ArrayList<>()).add(Arrays.stream(parts, 1, parts.length).mapToDouble(Double::parseDouble).toArray());
				else if (parts[0].matches("[go]")) group = groups.computeIfAbsent(parts[1], key -> new ArrayList<>());
				// Each corner is v/vt/vn, counted from 1.
				else if (parts[0].equals("f")) group.add(Arrays.stream(parts, 1, parts.length).map(corner -> Arrays.stream(corner.split("/")).mapToInt(index -> Integer.parseInt(index) - 1).toArray()).toArray(int[][]::new));
			}
		}
	}

	// A triangle repeats its last corner to make a quad.
	public void draw(String group, PoseStack pose, VertexConsumer consumer, int light, int overlay, int color, float alpha) {
		for (int[][] face : groups.getOrDefault(group, List.of())) for (int i = 0; i < 4; i++) {
			int[] corner = face[Math.min(i, face.length - 1)]; double[] v = data.get("v").get(corner[0]), uv = data.get("vt").get(corner[1]), n = data.get("vn").get(corner[2]);
			consumer.m_252986_(pose.m_85850_().m_252922_(), (float) v[0], (float) v[1], (float) v[2]).m_6122_((color >> 16) & 255, (color >> 8) & 255, color & 255, (int) (alpha * 255))
					.m_7421_((float) uv[0], 1 - (float) uv[1]).m_86008_(overlay).m_85969_(light).m_252939_(pose.m_85850_().m_252943_(), (float) n[0], (float) n[1], (float) n[2]).m_5752_();
		}
	}
}
