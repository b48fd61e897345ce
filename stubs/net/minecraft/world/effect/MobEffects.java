// Stand-in for MobEffects
package net.minecraft.world.effect;
public class MobEffects {
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 0x94A061);
}
