// Stand-in for ForgeRegistries
package net.minecraftforge.registries;
public class ForgeRegistries {
	/**
	 * These registries start empty, unlike Forge's, which the game fills.
	 */
	public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = new IForgeRegistry<>();
	public static final IForgeRegistry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENTS = new IForgeRegistry<>();
}
