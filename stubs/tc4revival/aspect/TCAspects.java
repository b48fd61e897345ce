// Stand-in for TCAspects
package tc4revival.aspect;
import java.util.*;
public class TCAspects {
	private static final TCAspects CATALOG = new TCAspects();
	public final Map<String, Aspect> aspects = new LinkedHashMap<>();
	private TCAspects() {
		for (String entry : "aer terra ignis aqua ordo perditio lux:aer,ignis motus:aer,ordo permutatio:motus,aqua".split(" ")) {
			String key = entry.replaceAll(":.*", ""); List<String> components = entry.contains(":") ? List.of(entry.replaceAll(".*:", "").split(",")) : List.of();
			aspects.put(key, new Aspect(key, components, Character.toUpperCase(key.charAt(0)) + key.substring(1), key.hashCode() & 0xFFFFFF, new net.minecraft.resources.ResourceLocation("thaumcraft", "textures/aspects/" + key + ".png")));
		}
	}
	public static TCAspects catalog() { return CATALOG; }
	public Optional<Aspect> find(String key) { return Optional.ofNullable(aspects.get(key)); }
	public Aspect require(String key) { return Objects.requireNonNull(aspects.get(key), key); }
}
