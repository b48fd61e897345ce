// Stand-in for Item.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	public static class Properties { public Properties m_41487_(int size) { return this; } }
	public Item(Properties properties) {}
	public String m_5524_() { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(":", "."); }
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
}
