// Stand-in for RegistryObject
package net.minecraftforge.registries;
public record RegistryObject<T>(net.minecraft.resources.ResourceLocation id, IForgeRegistry<? super T> registry) {
	/**
	 * Returns null when nothing is registered under the id, unlike Forge, which throws because the
	 * object is not present.
	 */
	@SuppressWarnings("unchecked") public T get() { return (T) registry.getValue(id); }
}
