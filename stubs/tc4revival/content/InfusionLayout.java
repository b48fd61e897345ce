// Stand-in for InfusionLayout
package tc4revival.content;
import net.minecraft.tags.TagKey;
public class InfusionLayout {
	public static final TagKey<net.minecraft.world.level.block.Block> STABILIZERS = new TagKey<>(new net.minecraft.resources.ResourceLocation("thaumcraft", "infusion_stabilizers"));
}
