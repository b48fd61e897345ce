// Stand-in for InfusionMatrixBlockEntity
package tc4revival.content;
public class InfusionMatrixBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
	public InfusionMatrixBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
}
