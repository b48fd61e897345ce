// Stand-in for Item
package net.minecraft.world.item;
import net.minecraft.world.InteractionResult;
public class Item {
	public static class Properties { public Properties m_41487_(int size) { return this; } }
	/**
	 * Ignores properties, so m_41487_ stack sizes never apply, unlike Minecraft.
	 */
	public Item(Properties properties) {}
	public String m_5524_() { return "item." + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this).toString().replace(":", "."); }
	public InteractionResult onItemUseFirst(ItemStack stack, net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }
	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {}
}
