// Stand-in for IInfusionStabiliser
package thaumcraft.api.crafting;
public interface IInfusionStabiliser {
	boolean canStabiliseInfusion(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos);
}
