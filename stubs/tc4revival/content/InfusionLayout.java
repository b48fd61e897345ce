// Stand-in for InfusionLayout.
package tc4revival.content;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class InfusionLayout {
	public static final TagKey<Block> STABILIZERS = new TagKey<>(new ResourceLocation("thaumcraft", "infusion_stabilizers"));
}
