/*
 * Reads a photo tag: a name used as a translation key and an aspects sub-tag of counts.
 */
package lorlelix;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

import tc4revival.aspect.*;

/** A scan camera photo: the photographed thing's name and its aspects (key to amount). */
public class PhotoData {
	/**
	 * Needs a name and at least one aspect key; the amounts are not checked.
	 */
	public static boolean valid(CompoundTag tag) { return tag.m_128441_("name") && !tag.m_128469_("aspects").m_128431_().isEmpty(); }

	public static AspectAmounts aspects(CompoundTag tag) {
		AspectAmounts result = new AspectAmounts(); CompoundTag aspects = tag.m_128469_("aspects");
		// Aspect keys the catalog does not know are dropped.
		for (String key : aspects.m_128431_()) TCAspects.catalog().find(key).ifPresent(aspect -> result.add(aspect, aspects.m_128451_(key)));
		return result;
	}

	public static Component name(CompoundTag tag) { return Component.m_237115_(tag.m_128461_("name")); }
}
