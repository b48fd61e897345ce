// Stand-in for InfusionMatrixBlockEntity.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class InfusionMatrixBlockEntity extends BlockEntity {
	public InfusionMatrixBlockEntity(BlockPos pos) { super(pos); }
}
