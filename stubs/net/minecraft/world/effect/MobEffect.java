// Stand-in for MobEffect
package net.minecraft.world.effect;
public class MobEffect {
	/**
	 * Ignores category and color, which Minecraft's MobEffect stores.
	 */
	protected MobEffect(MobEffectCategory category, int color) {}
	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientMobEffectExtensions> consumer) {}
}
