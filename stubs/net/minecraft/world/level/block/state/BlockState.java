// Stand-in for BlockState
package net.minecraft.world.level.block.state;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
public record BlockState(Block m_60734_, java.util.Set<TagKey<Block>> tags) {
	public boolean m_204336_(TagKey<Block> tag) { return tags.contains(tag); }
}
