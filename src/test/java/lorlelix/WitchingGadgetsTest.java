package lorlelix;

import static lorlelix.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import org.junit.jupiter.api.*;
import tc4revival.client.ClientKnowledge;
import tc4revival.content.*;
import tc4revival.research.*;

class WitchingGadgetsTest {
	LocalPlayer viewer = new LocalPlayer();

	@BeforeAll static void start() { Example.main(new String[0]); }
	@BeforeEach void look() { Minecraft.m_91087_().f_91074_ = viewer; }

	static String chat(Level level, BlockPos pos, String... research) { return use(level, pos, new ServerPlayer(new MinecraftServer()), research).stream().map(line -> line.key.replaceAll(".*\\.", "") + Arrays.toString(line.args)).toList().toString(); }

	@Test void startHandsOnTheRendererTheEffectIconTheTabAndTheNames() {
		List<Object> clients = new ArrayList<>(); WitchingGadgets.SCAN_CAMERA.get().initializeClient(client -> clients.add(client.getCustomRenderer())); WGEffects.UNVEILING.get().initializeClient(clients::add);
		assertSame(CameraRenderer.instance(), clients.get(0)); assertInstanceOf(WGMagicClient.EffectIcon.class, clients.get(1)); assertEquals(2, ResearchCatalogs.TABS.get("WITCHGADG").research().size());
		String lang = new Scanner(getClass().getResourceAsStream("/assets/witchinggadgets/lang/en_us.json")).useDelimiter("\\z").next();
		for (String key : "WG_Material.calculator witchinggadgets.scancamera witchinggadgets.unveiling primal stabilityTotal instability essentiaMod essentiaRunicMod pedestalHeight pedestalPos noPartnerPedestal noPartnerItem noPartnerStabilizer".split(" ")) assertTrue(lang.contains("." + key + "\""), key);
	}

	@Test void calculatorReadsNodesAltarLayoutsAndRecipes() {
		Level level = new Level(); level.m_151523_(new Node(aspects("permutatio", 4, "lux", 2, "perditio", 1))); level.m_151523_(new InfusionMatrixBlockEntity(MATRIX));
		assertEquals("[primal[6, 0, 2, 4, 4, 1]]", chat(level, NODE));
		for (int[] at : new int[][] {{0, 1, 3}, {10, -1, 0}, {2, -1, 0}, {0, -1, -2}, {-2, -1, -2}, {2, -1, 2}}) pedestal(level, at[0], at[1], at[2], ItemStack.f_41583_);
		pedestal(level, 0, -1, 2, new ItemStack(GEM)); stabilizer(level, 3, 3); stabilizer(level, 4, 0); stabilizer(level, -4, 0);
		assertEquals("[stabilityTotal[-2], pedestalHeight[0, 65, 3], pedestalPos[10, 63, 0], noPartnerItem[0, 63, 2], noPartnerPedestal[2, 63, 0], noPartnerStabilizer[3, 64, 3]]", chat(level, MATRIX));
		ItemStack runic = new ItemStack(SWORD); runic.m_41784_().m_128405_("runic_charge", 7);
		InfusionRecipe.RECIPES.add(0, new InfusionRecipe("RUNIC", SWORD, List.of(GEM, GEM), new InfusionRecipe.Plan(5, false, aspects("ordo", 4, "aer", 2)), com.google.gson.JsonParser.parseString("{mode: 'runic_augmentation'}").getAsJsonObject()));
		assertEquals("[stabilityTotal[0], instability[5], essentiaRunicMod[7], 4 Ordo, 2 Aer[]]", chat(altar(runic), MATRIX, "RUNIC"));
		assertEquals("[stabilityTotal[0], instability[3]]", chat(altar(new ItemStack(SWORD)), MATRIX, "INFUSIONENCHANTMENT"));
		assertEquals("[stabilityTotal[0]]", chat(altar(runic), MATRIX));
	}

	/** Draws the camera item in a display context, or with a null context the lens, while the local player holds a photo of these aspects. */
	String draw(ItemDisplayContext context, String... aspects) {
		ItemStack camera = new ItemStack(null); CompoundTag amounts = new CompoundTag(); List<String> text = Minecraft.m_91087_().f_91062_.drawn; text.clear();
		for (String aspect : aspects) amounts.m_128405_(aspect, aspect.length());
		camera.m_41784_().m_128359_("name", "entity.minecraft.zombie"); camera.m_41784_().m_128365_("aspects", amounts); viewer.m_21008_(InteractionHand.MAIN_HAND, camera);
		MultiBufferSource buffers = new MultiBufferSource();
		if (context == null) CameraRenderer.draw(new PoseStack(), buffers, 240, 0, true); else CameraRenderer.instance().m_108829_(camera, context, new PoseStack(), buffers, 240, 0);
		return buffers.buffers.entrySet().stream().map(e -> e.getKey().texture().m_135815_().replaceAll(".*/", "") + e.getValue().vertices.size() + (e.getValue().vertices.get(0).normal != null)).toList() + " " + text;
	}

	@Test void cameraDrawsFourPartsAndOnlyTheLensDrawsTheDisplayAndThePhoto() {
		for (ItemDisplayContext context : ItemDisplayContext.values()) assertEquals("[scanner.png4true, cameraleather.png4true, planks_greatwood.png4true, scanscreen.png4true] []", draw(context, "aer"));
		// Amounts end at the icons' right edges, at half scale: icons at x -24, -8 and 8; the self-lit icons have no normal.
		assertEquals("[scanner.png8true, cameraleather.png4true, planks_greatwood.png4true, scanscreen.png4true, aer.png4false, ignis.png4false, lux.png4false] [3 -22.0 7.0, 5 10.0 7.0, 3 42.0 7.0, entity.minecraft.zombie -69.0 0.0]", draw(null, "lux", "aer", "ignis"));
		assertTrue(draw(null, "aer", "aqua", "ignis", "lux", "motus", "ordo").endsWith("4 10.0 39.0, entity.minecraft.zombie -69.0 0.0]"));
		assertTrue(draw(null).endsWith("scanscreen.png4true] []"));
	}

	static ItemStack gear(int level) { ItemStack stack = new ItemStack(null); CompoundTag magic = new CompoundTag(); magic.m_128405_("invisible_gear", level); stack.m_41784_().m_128365_("wg_magic", magic); return stack; }

	@Test void gearIsHiddenAndInvisiblePlayersRevealedForTheRightViewers() {
		Player wearer = new Player(); assertTrue(WGMagicClient.hidden(gear(2), wearer)); assertFalse(WGMagicClient.hidden(gear(1), wearer));
		wearer.m_6842_(true); viewer.m_6842_(true); assertTrue(WGMagicClient.hidden(gear(1), wearer)); assertFalse(WGMagicClient.hidden(gear(2), viewer));
		WGMagicClient.reveal(new RenderLivingEvent.Pre<>(wearer)); assertFalse(wearer.m_21023_(MobEffects.f_19619_));
		viewer.m_7292_(new MobEffectInstance(WGEffects.UNVEILING.get(), 100)); assertFalse(WGMagicClient.hidden(gear(2), wearer));
		WGMagicClient.reveal(new RenderLivingEvent.Pre<>(viewer)); WGMagicClient.reveal(new RenderLivingEvent.Pre<>(wearer));
		assertFalse(viewer.m_21023_(MobEffects.f_19619_)); assertTrue(wearer.m_21023_(MobEffects.f_19619_));
	}

	@Test void effectIconsAndTheAwakenedResearchBackground() throws Exception {
		GuiGraphics graphics = new GuiGraphics(); WGMagicClient.EffectIcon icon = new WGMagicClient.EffectIcon(2);
		icon.renderInventoryIcon(null, null, graphics, 10, 20, 0); icon.renderGuiIcon(null, null, graphics, 10, 20, 0, 0.5F);
		assertEquals("[witchinggadgets:textures/gui/potioneffects.png 16 27 36 198 18 18 [1.0, 1.0, 1.0, 1.0], witchinggadgets:textures/gui/potioneffects.png 13 23 36 198 18 18 [1.0, 1.0, 1.0, 0.5]]", graphics.blits.toString());
		assertArrayEquals(new float[] {1, 1, 1, 1}, graphics.color);
		java.lang.reflect.Method handler = lorlelix.mixin.AwakenedResearchBackgroundMixin.class.getDeclaredMethod("wg$awakened", ResearchCatalog.Category.class); handler.setAccessible(true);
		ResearchCatalog.Category tab = new ResearchCatalog.Category("WITCHGADG", "own.png"), other = new ResearchCatalog.Category("BASICS", "back.png");
		ClientKnowledge.current = null; assertEquals("own.png", handler.invoke(null, tab)); ClientKnowledge.current = new PlayerKnowledge(Set.of("ELDRITCHMINOR"));
		assertEquals("witchinggadgets:textures/gui/research/wgresearchbackawoken.png", handler.invoke(null, tab)); assertEquals("back.png", handler.invoke(null, other));
	}

	@Test void aliasesAddStubsWithTheirOwnPagesAndRedirectParents() {
		List<Object> research = new ArrayList<>(List.of(WGData.research("OWN", "calculator", 0, 0, 1, Map.of(), List.of("INFUSION", "X"), WGData.map(), 1))), pages = new ArrayList<>();
		AliasData.add(research, pages); String rows = research.toString();
		for (String part : "parents=[WGFAKEINFUSION, X]|parents=[INFUSION], isHidden=true, isStub=true, isSpecial=false, pages=2, icon_item={item=thaumcraft:infusion_matrix, count=1}}|isSpecial=true, pages=1, icon_resource=thaumcraft:textures/misc/r_eldritchminor.png}".split("\\|")) assertTrue(rows.contains(part), part);
		assertEquals("{key=WGFAKEINFUSION, pages=[{\"type\":\"text\",\"text\":\"tc.research_page.INFUSION.1\"},{\"type\":\"infusion\",\"recipe\":\"thaumcraft:infusion_matrix\"}]}", pages.get(0).toString());
		ResearchAliases.ALL.add(new ResearchAliases.Alias("MISSING", 0, 0, false, "thaumcraft:missing", null));
		try { assertEquals("MISSING", assertThrows(NullPointerException.class, () -> AliasData.add(new ArrayList<>(), new ArrayList<>())).getMessage()); } finally { ResearchAliases.ALL.remove(2); }
	}
}
