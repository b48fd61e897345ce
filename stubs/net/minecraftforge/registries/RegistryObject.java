// Stand-in for RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<? super T> registry) {
	@SuppressWarnings("unchecked") public T get() { return (T) registry.getValue(id); }
}
