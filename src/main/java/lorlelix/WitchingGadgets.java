/*
 * Sets the mod up at load: it attaches the item and effect registers to the mod bus, then builds
 * the alias research rows and pages and hands them, with the WITCHGADG category, to tc4revival as
 * a new tab.
 */
package lorlelix;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import tc4revival.research.*;

/** The mod: registers its items and effects and hands tc4revival the WITCHGADG research tab. */
@Mod("witchinggadgets")
public class WitchingGadgets {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "witchinggadgets");
	public static final RegistryObject<Item> CALCULATOR = ITEMS.register("calculator", ArcaneCalculator::new);
	/**
	 * The camera's client side draws through the single shared camera renderer.
	 */
	public static final RegistryObject<Item> SCAN_CAMERA = ITEMS.register("scancamera", () -> new Item(new Item.Properties().m_41487_(1)) {
		@Override public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() { @Override public BlockEntityWithoutLevelRenderer getCustomRenderer() { return CameraRenderer.instance(); } });
		}
	});

	public WitchingGadgets() {
		// Both registers must be attached here, during construction, before the bus fires its
		// registry events; otherwise get on their objects fails.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus(); ITEMS.register(bus); WGEffects.EFFECTS.register(bus);
		List<Object> research = new ArrayList<>(), pages = new ArrayList<>(); AliasData.add(research, pages);
		ResearchCatalogs.addTab(new ResearchCatalog.Category("WITCHGADG", "witchinggadgets:textures/gui/research/wgresearchback.png"), research, pages);
	}
}
