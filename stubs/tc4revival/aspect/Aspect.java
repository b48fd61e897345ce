// Stand-in for Aspect
package tc4revival.aspect;
public record Aspect(String key, java.util.List<String> components, String displayName, int color, net.minecraft.resources.ResourceLocation texture) {
	public boolean isPrimal() { return components.isEmpty(); }
}
