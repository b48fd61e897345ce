// Stand-in for IClientItemExtensions
package net.minecraftforge.client.extensions.common;
/**
 * getCustomRenderer is abstract here, so every implementer must define it; in Forge it is a
 * default method.
 */
public interface IClientItemExtensions {
	net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer();
}
