// Stand-in for Aspect.
package tc4revival.aspect;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record Aspect(String key, List<String> components, String displayName, int color, ResourceLocation texture) {
	public boolean isPrimal() { return components.isEmpty(); }
}
