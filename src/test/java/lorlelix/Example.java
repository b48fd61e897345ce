/*
 * Drives the mod as a host would. It constructs the mod, registers sharpness and an enchantment
 * recipe, builds a world with a node and an altar, and runs the calculator on both. It prints the
 * chat through the English lang file, then renders the scan camera in the GUI context and prints
 * each buffer's vertex count. The tests reuse its helpers.
 */
package lorlelix;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import tc4revival.aspect.*;
import tc4revival.content.*;
import tc4revival.research.*;

/** The host's part: starts the mod, uses the calculator and renders the camera. */
public class Example {
	/**
	 * The matrix sits at (0, 64, 0); pedestal and stabilizer offsets are added to it.
	 */
	static final BlockPos MATRIX = new BlockPos(0, 64, 0), NODE = new BlockPos(5, 64, 5);
	static final Item SWORD = new Item(new Item.Properties()), GEM = new Item(new Item.Properties());
	static final JsonObject LANG = JsonParser.parseReader(new java.io.InputStreamReader(Example.class.getResourceAsStream("/assets/witchinggadgets/lang/en_us.json"))).getAsJsonObject();

	static class Node extends net.minecraft.world.level.block.entity.BlockEntity implements ScannableNode {
		final AspectAmounts aspects = new AspectAmounts();
		/**
		 * Arguments alternate aspect key and amount, e.g. Node("ignis", 8).
		 */
		Node(Object... pairs) { super(NODE); for (int i = 0; i < pairs.length; i += 2) aspects.add(TCAspects.catalog().require((String) pairs[i]), (Integer) pairs[i + 1]); }
		@Override public AspectAmounts aspects() { return aspects; }
	}

	/**
	 * The stack goes into slot 0; offset (0, -2, 0), for example, puts the pedestal at (0, 62, 0).
	 */
	static void pedestal(Level level, int x, int y, int z, ItemStack stack) { ArcanePedestalBlockEntity pedestal = new ArcanePedestalBlockEntity(MATRIX.m_7918_(x, y, z)); pedestal.m_6836_(0, stack); level.m_151523_(pedestal); }
	static void stabilizer(Level level, int x, int z) { level.m_46597_(MATRIX.m_7918_(x, 0, z), new net.minecraft.world.level.block.state.BlockState(null, Set.of(InfusionLayout.STABILIZERS))); }

	// A matrix, its centre pedestal, two mirrored pedestals with gems and two mirrored stabilizers.
	static Level altar(ItemStack center) {
		// The centre pedestal is two blocks below the matrix. The gem pedestals at (2, 63, 0) and
		// (-2, 63, 0) mirror each other across it, as do the stabilizers at (0, 64, 3) and (0, 64,
		// -3).
		Level level = new Level(); level.m_151523_(new InfusionMatrixBlockEntity(MATRIX)); pedestal(level, 0, -2, 0, center);
		pedestal(level, 2, -1, 0, new ItemStack(GEM)); pedestal(level, -2, -1, 0, new ItemStack(GEM)); stabilizer(level, 0, 3); stabilizer(level, 0, -3);
		return level;
	}

	static List<Component> use(Level level, BlockPos pos, String... research) {
		ServerPlayer player = new ServerPlayer(new net.minecraft.server.MinecraftServer());
		// Each call makes a fresh player, so knowledge exists only when research keys are given
		// and never carries over between calls.
		if (research.length > 0) KnowledgeSavedData.get(player.f_8924_).players().put(player.m_20148_(), new PlayerKnowledge(Set.of(research)));
		// The calculator is used with an empty stack at the clicked position, and the messages
		// sent to the player are returned.
		WitchingGadgets.CALCULATOR.get().onItemUseFirst(ItemStack.f_41583_, new net.minecraft.world.item.context.UseOnContext(level, player, pos));
		return player.messages;
	}

	public static void main(String[] args) {
		new WitchingGadgets(); Enchantment sharpness = new Enchantment(); ItemStack sword = new ItemStack(SWORD); sword.m_41663_(sharpness, 2);
		net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.register(new net.minecraft.resources.ResourceLocation("sharpness"), sharpness);
		InfusionRecipe.RECIPES.add(new InfusionRecipe("INFUSIONENCHANTMENT", SWORD, List.of(GEM, GEM), new InfusionRecipe.Plan(3, true, new Node("ignis", 8).aspects), JsonParser.parseString("{enchantment: 'minecraft:sharpness'}").getAsJsonObject()));
		Level level = altar(sword); level.m_151523_(new Node("permutatio", 4, "lux", 2)); List<Component> chat = new ArrayList<>(use(level, NODE)); chat.addAll(use(level, MATRIX, "INFUSIONENCHANTMENT"));
		// Keys missing from the lang file print raw; patterns that are found get the message
		// arguments filled in by String.format.
		for (Component line : chat) System.out.println(String.format(LANG.has(line.key) ? LANG.get(line.key).getAsString() : line.key, line.args));
		MultiBufferSource buffers = new MultiBufferSource();
		// The renderer is fetched through the item's client extension and drawn in the GUI context
		// with an empty stack.
		WitchingGadgets.SCAN_CAMERA.get().initializeClient(client -> client.getCustomRenderer().m_108829_(ItemStack.f_41583_, ItemDisplayContext.GUI, new com.mojang.blaze3d.vertex.PoseStack(), buffers, 240, 0));
		buffers.buffers.forEach((type, consumer) -> System.out.println(type + ": " + consumer.vertices.size() + " vertices"));
	}
}
