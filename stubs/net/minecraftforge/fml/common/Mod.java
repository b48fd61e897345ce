// Stand-in for Mod
package net.minecraftforge.fml.common;
/**
 * Neither annotation declares a retention or any defaults, so reflection cannot see them at
 * runtime; Forge's Mod is kept at runtime.
 */
public @interface Mod {
	String value();
	@interface EventBusSubscriber { String modid(); net.minecraftforge.api.distmarker.Dist[] value(); }
}
