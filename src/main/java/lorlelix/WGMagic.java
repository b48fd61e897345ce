package lorlelix;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** The mod's gear magic, kept by key in a stack's tag. */
public class WGMagic {
	public static int level(ItemStack stack, String key) { CompoundTag tag = stack.m_41783_(); return tag == null ? 0 : tag.m_128469_("wg_magic").m_128451_(key); }
}
