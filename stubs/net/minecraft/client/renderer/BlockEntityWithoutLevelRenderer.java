// Stand-in for BlockEntityWithoutLevelRenderer
package net.minecraft.client.renderer;
import net.minecraft.world.item.*;
public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer(Object dispatcher, Object models) {}
	/**
	 * Empty body; the real one draws items.
	 */
	public void m_108829_(ItemStack stack, ItemDisplayContext type, com.mojang.blaze3d.vertex.PoseStack pose, MultiBufferSource buffers, int light, int overlay) {}
}
