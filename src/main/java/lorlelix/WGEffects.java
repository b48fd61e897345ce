package lorlelix;

import java.util.function.Consumer;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.registries.*;

/** The mod's effects: unveiling lets its bearer see hidden gear and invisible players. */
public class WGEffects {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "witchinggadgets");
	public static final RegistryObject<MobEffect> UNVEILING = EFFECTS.register("unveiling", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x9966CC) {
		@Override public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) { consumer.accept(new WGMagicClient.EffectIcon(0)); }
	});

	/** A short Glowing effect shows the player's outline for the next few frames. */
	public static void reveal(Player player) { player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5)); }
}
