// Stand-in for BlockEntity
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
public class BlockEntity {
	public final BlockPos f_58858_;
	/**
	 * Takes only a position, while Minecraft's constructor also needs a type and a block state.
	 */
	public BlockEntity(BlockPos pos) { f_58858_ = pos; }
}
