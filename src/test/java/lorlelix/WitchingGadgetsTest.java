/*
 * Tests the mod against the runtime classes on the classpath. Example.main runs once before all
 * tests and leaves the items, the effect, the tab, sharpness and the enchantment recipe in static
 * state, which later tests rely on and add to. Each test instance installs its own viewer as the
 * client's local player; its main hand returns the mutable held stack, so camera and gear checks
 * read whatever a test puts there.
 */
package lorlelix;

import static lorlelix.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import tc4revival.client.ClientKnowledge;
import tc4revival.content.*;
import tc4revival.research.*;

class WitchingGadgetsTest {
	ItemStack held = new ItemStack(null); LocalPlayer viewer = new LocalPlayer() { @Override public ItemStack m_21205_() { return held; } };

	@BeforeAll static void start() { Example.main(new String[0]); }
	{ Minecraft.m_91087_().f_91074_ = viewer; }

	/**
	 * Known lang keys shrink to their last dot-separated part and unknown keys stay whole, each
	 * followed by its arguments, e.g. primal[6, 0, 2, 4, 4, 1].
	 */
	static String chat(Level level, net.minecraft.core.BlockPos pos, String... research) { return use(level, pos, research).stream().map(line -> (LANG.has(line.key) ? line.key.replaceAll(".*\\.", "") : line.key) + Arrays.toString(line.args)).toList().toString(); }

	@Test void startHandsOnTheRendererTheEffectIconTheTabAndTheName() {
		List<Object> clients = new ArrayList<>(); WitchingGadgets.SCAN_CAMERA.get().initializeClient(client -> clients.add(client.getCustomRenderer())); WGEffects.UNVEILING.get().initializeClient(clients::add);
		assertSame(CameraRenderer.instance(), clients.get(0)); assertInstanceOf(WGMagicClient.EffectIcon.class, clients.get(1));
		assertEquals(2, ResearchCatalogs.TABS.get("WITCHGADG").research().size()); assertTrue(LANG.has(WitchingGadgets.CALCULATOR.get().m_5524_()));
	}

	@Test void calculatorReadsNodesAltarLayoutsAndRecipes() {
		Level level = new Level(); level.m_151523_(new Node("permutatio", 4, "lux", 2, "perditio", 1)); level.m_151523_(new InfusionMatrixBlockEntity(MATRIX));
		assertEquals("[primal[6, 0, 2, 4, 4, 1]]", chat(level, NODE));
		// Offsets from (0, 64, 0): (0, 1, 3) gives pedestalHeight at (0, 65, 3), and (10, -1, 0)
		// gives pedestalPos at (10, 63, 0). (2, -1, 0) has no mirrored pedestal. (0, -1, -2) is
		// empty, so its gem-holding mirror at (0, 63, 2) reports noPartnerItem. (-2, -1, -2) and
		// (2, -1, 2) mirror each other and report nothing.
		for (int[] at : new int[][] {{0, 1, 3}, {10, -1, 0}, {2, -1, 0}, {0, -1, -2}, {-2, -1, -2}, {2, -1, 2}}) pedestal(level, at[0], at[1], at[2], ItemStack.f_41583_);
		// Stabilizer (3, 0, 3) has no mirror at (-3, 0, -3) and is reported at (3, 64, 3); (4, 0,
		// 0) and (-4, 0, 0) pair up.
		pedestal(level, 0, -1, 2, new ItemStack(GEM)); stabilizer(level, 3, 3); stabilizer(level, 4, 0); stabilizer(level, -4, 0);
		assertEquals("[stabilityTotal[-2], pedestalHeight[0, 65, 3], pedestalPos[10, 63, 0], noPartnerItem[0, 63, 2], noPartnerPedestal[2, 63, 0], noPartnerStabilizer[3, 64, 3]]", chat(level, MATRIX));
		ItemStack sword = new ItemStack(SWORD); Enchantment other = new Enchantment(); ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("other"), other);
		// The runic_charge of 7 reappears as essentiaRunicMod[7] in the runic check below.
		sword.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("sharpness")), 1); sword.m_41663_(other, 2); sword.m_41784_().m_128405_("runic_charge", 7);
		assertEquals("[stabilityTotal[0], instability[3], essentiaMod[2.2], 8 Ignis[]]", chat(altar(sword), MATRIX, "INFUSIONENCHANTMENT"));
		assertEquals("[stabilityTotal[0], instability[3]]", chat(altar(new ItemStack(SWORD)), MATRIX, "INFUSIONENCHANTMENT"));
		assertEquals("[stabilityTotal[0]]", chat(altar(sword), MATRIX));
		// RECIPES is static, so this runic recipe stays registered for the rest of the run.
		InfusionRecipe.RECIPES.add(0, new InfusionRecipe("RUNIC", SWORD, List.of(GEM, GEM), new InfusionRecipe.Plan(5, false, new Node("ordo", 4).aspects), com.google.gson.JsonParser.parseString("{mode: 'runic_augmentation'}").getAsJsonObject()));
		assertEquals("[stabilityTotal[0], instability[5], essentiaRunicMod[7], 4 Ordo[]]", chat(altar(sword), MATRIX, "RUNIC"));
	}

	/**
	 * Writes a photo into the held stack and draws the camera. With a context it goes through the
	 * item renderer; with a null context it draws directly with the final flag true. Returns each
	 * buffer's texture file name plus its vertex count, followed by the text the font recorded.
	 */
	String draw(ItemDisplayContext context, String... aspects) {
		// The font belongs to the single client instance, so its recorded text is cleared first.
		CompoundTag amounts = new CompoundTag(); List<String> text = Minecraft.m_91087_().f_91062_.drawn; text.clear(); MultiBufferSource buffers = new MultiBufferSource();
		// Each amount is its key's length, so aer and lux give 3 and ignis gives 5.
		for (String aspect : aspects) amounts.m_128405_(aspect, aspect.length());
		held.m_41784_().m_128359_("name", "zombie"); held.m_41784_().m_128365_("aspects", amounts);
		if (context == null) CameraRenderer.draw(new PoseStack(), buffers, 240, 0, true); else CameraRenderer.instance().m_108829_(held, context, new PoseStack(), buffers, 240, 0);
		return buffers.buffers.entrySet().stream().map(e -> e.getKey().texture().m_135815_().replaceAll(".*/", "") + e.getValue().vertices.size()).toList() + " " + text;
	}

	/**
	 * With six pixels per character at half scale, the aer icon's right edge -8 doubles to -16,
	 * and minus the one-digit width 6 gives -22. Likewise 8 gives 10 and 24 gives 42, and the
	 * six-letter name, 36 wide, centres at -18.
	 */
	@Test void cameraDrawsFourPartsAndOnlyTheLensDrawsTheDisplayAndThePhoto() {
		// Every display context draws the same four parts, four vertices each, and no text.
		for (ItemDisplayContext context : ItemDisplayContext.values()) assertEquals("[scanner.png4, cameraleather.png4, planks_greatwood.png4, scanscreen.png4] []", draw(context, "aer"));
		// Icons at x -24, -8 and 8; amounts end at their right edges, at half scale.
		assertEquals("[scanner.png8, cameraleather.png4, planks_greatwood.png4, scanscreen.png4, aer.png4, ignis.png4, lux.png4] [3 -22.0 7.0, 5 10.0 7.0, 3 42.0 7.0, zombie -18.0 0.0]", draw(null, "lux", "aer", "ignis"));
		assertTrue(draw(null).endsWith("scanscreen.png4] []"));
	}

	/**
	 * invisible_gear 1 hides gear only while its wearer is invisible, and level 2 hides it on a
	 * visible wearer too. Gear stays shown when the wearer is the local viewer or a plain living
	 * entity, and unveiling on the viewer shows it again.
	 */
	@Test void gearIsHiddenAndInvisiblePlayersRevealedForTheRightViewers() {
		LocalPlayer wearer = new LocalPlayer(); CompoundTag magic = new CompoundTag(); held.m_41784_().m_128365_("wg_magic", magic); magic.m_128405_("invisible_gear", 1);
		assertFalse(WGMagicClient.hidden(held, wearer)); wearer.m_6842_(true); assertTrue(WGMagicClient.hidden(held, wearer)); magic.m_128405_("invisible_gear", 2); wearer.m_6842_(false);
		assertTrue(WGMagicClient.hidden(held, wearer)); assertFalse(WGMagicClient.hidden(held, viewer)); assertFalse(WGMagicClient.hidden(held, new net.minecraft.world.entity.LivingEntity()));
		// Reveal adds Glowing to the invisible wearer once the viewer has unveiling, but not
		// before that and not to the viewer itself.
		wearer.m_6842_(true); WGMagicClient.reveal(new RenderLivingEvent.Pre<>(wearer)); assertFalse(wearer.m_21023_(MobEffects.f_19619_));
		viewer.m_6842_(true); viewer.m_7292_(new MobEffectInstance(WGEffects.UNVEILING.get(), 100)); assertFalse(WGMagicClient.hidden(held, wearer));
		WGMagicClient.reveal(new RenderLivingEvent.Pre<>(viewer)); WGMagicClient.reveal(new RenderLivingEvent.Pre<>(wearer));
		assertFalse(viewer.m_21023_(MobEffects.f_19619_)); assertTrue(wearer.m_21023_(MobEffects.f_19619_));
	}

	@Test void effectIconsAndTheAwakenedResearchBackground() throws Exception {
		// The expected blit carries alpha 0.5 in its colour, and the graphics colour must be
		// opaque again afterwards.
		GuiGraphics graphics = new GuiGraphics(); new WGMagicClient.EffectIcon(2).renderGuiIcon(null, null, graphics, 10, 20, 0, 0.5F);
		assertEquals("[witchinggadgets:textures/gui/potioneffects.png 13 23 36 198 18 18 [1.0, 1.0, 1.0, 0.5]]", graphics.blits.toString()); assertArrayEquals(new float[] {1, 1, 1, 1}, graphics.color);
		// The mixin handler is private and static, so it is reached by reflection and invoked with
		// a null receiver.
		java.lang.reflect.Method handler = lorlelix.mixin.AwakenedResearchBackgroundMixin.class.getDeclaredMethod("wg$awakened", ResearchCatalog.Category.class); handler.setAccessible(true);
		ResearchCatalog.Category tab = new ResearchCatalog.Category("WITCHGADG", "own.png"), other = new ResearchCatalog.Category("BASICS", "back.png");
		// With no client knowledge the tab keeps its own background; knowing ELDRITCHMINOR
		// switches WITCHGADG to the awakened texture, while other tabs keep theirs.
		ClientKnowledge.current = null; assertEquals("own.png", handler.invoke(null, tab)); ClientKnowledge.current = new PlayerKnowledge(Set.of("ELDRITCHMINOR"));
		assertEquals("witchinggadgets:textures/gui/research/wgresearchbackawoken.png", handler.invoke(null, tab)); assertEquals("back.png", handler.invoke(null, other));
	}

	@Test void aliasesAddStubsWithTheirOwnPagesAndRedirectParents() {
		// One existing row names INFUSION as a parent, so the alias pass must rewrite it to
		// WGFAKEINFUSION and leave X alone.
		List<Object> research = new ArrayList<>(List.of(WGData.map("parents", List.of("INFUSION", "X")))), pages = new ArrayList<>(); AliasData.add(research, pages);
		// The string splits on | into fragments, and each must appear somewhere in the rows' text.
		for (String part : "{parents=[WGFAKEINFUSION, X]}|[INFUSION], isHidden=true, isStub=true, isSpecial=false, pages=2, icon_item={item=thaumcraft:infusion_matrix|isSpecial=true, pages=1, icon_resource=".split("\\|")) assertTrue(research.toString().contains(part), part);
		assertTrue(pages.get(1).toString().startsWith("{key=WGFAKEELDRITCHMINOR, pages=[{\"type\":\"text\",\"text\":\"tc.research_page.ELDRITCHMINOR.1\""));
	}
}
