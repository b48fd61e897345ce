// Stand-in for MobEffect.
package net.minecraft.world.effect;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {}
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {}
}
