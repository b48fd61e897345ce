/*
 * Calculator item that answers a right-click on a node or an infusion matrix with chat readouts on
 * the server. For a node, primals and reduce turn the node's aspects into primal counts, which are
 * printed in a fixed order of six. For a matrix, survey gathers kept pedestals, stabilizers and
 * warnings, and the item prints the negated symmetry. It then tries to match an infusion recipe
 * from the pedestal items and the player's research, printing instability and any cost modifier
 * with costs. The layout warnings come last.
 */
package lorlelix;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.content.ArcanePedestalBlockEntity;
import tc4revival.content.InfusionLayout;
import tc4revival.content.InfusionMatrixBlockEntity;
import tc4revival.content.InfusionRecipe;
import tc4revival.content.RunicGear;
import tc4revival.content.ScannableNode;
import tc4revival.research.KnowledgeSavedData;
import tc4revival.research.PlayerKnowledge;

import thaumcraft.api.crafting.IInfusionStabiliser;

/** Calculator item that reports primal node contents and infusion altar stability, costs and layout warnings in chat. */
public class ArcaneCalculator extends Item {
	public ArcaneCalculator() { super(new Item.Properties().m_41487_(1)); }

	@Override public String m_5524_() { return "item.WG_Material.calculator"; }

	/** Reduces an amount multiset to its primal base (recursing the catalog's component table). */
	public static AspectAmounts primals(AspectAmounts input) {
		AspectAmounts result = new AspectAmounts();
		// Each input aspect is reduced with its own count. A compound passes the full count to
		// every component, so 3 of an aspect made of two primals yields 3 of each.
		for (Aspect aspect : input.aspects()) reduce(result, aspect, input.amount(aspect), 0);
		return result;
	}

	private static void reduce(AspectAmounts out, Aspect aspect, int count, int depth) {
		// The depth cap ends recursion through cyclic or very deep component tables, and anything
		// beyond it is dropped.
		if (depth > 64) return;
		// The added amount is clamped so the running total stops at Integer.MAX_VALUE: with
		// MAX_VALUE - 5 already present and count 10, only 5 is added. Component keys the catalog
		// cannot find are skipped.
		if (aspect.isPrimal()) { int current = out.amount(aspect); out.add(aspect, (int) Math.min((long) Integer.MAX_VALUE - current, count)); }
		else for (String key : aspect.components()) TCAspects.catalog().find(key).ifPresent(child -> reduce(out, child, count, depth + 1));
	}

	/** Scans a 25×16×25 area around an infusion matrix for pedestals and stabilizers: symmetry readout plus layout warnings. */
	public static Survey survey(Level level, BlockPos origin) {
		ArrayList<BlockPos> pedestals = new ArrayList<>(); ArrayList<BlockPos> stabilizers = new ArrayList<>(); ArrayList<Warning> warnings = new ArrayList<>();
		for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) {
			// spent lets only the lowest kept pedestal count in each column, since y rises. Later
			// pedestals in that column are tested as stabilizers instead.
			boolean spent = false;
			for (int y = -10; y <= 5; y++) {
				// The matrix's own column is never scanned.
				if (x == 0 && z == 0) continue;
				BlockPos pos = origin.m_7918_(x, y, z);
				if (!level.m_46805_(pos) || level.m_151570_(pos)) continue;
				if (!spent && level.m_7702_(pos) instanceof ArcanePedestalBlockEntity) {
					// Pedestals at or above the matrix height, or more than 8 blocks out on either
					// axis, only produce warnings and are not kept.
					if (y >= 0) warnings.add(new Warning("pedestalHeight", pos));
					else if (Math.abs(x) > 8 || Math.abs(z) > 8) warnings.add(new Warning("pedestalPos", pos));
					else { pedestals.add(pos); spent = true; }
				} else if (stabilizes(level, pos)) stabilizers.add(pos);
			}
		}
		int symmetry = 0;
		for (BlockPos pedestal : pedestals) {
			ArcanePedestalBlockEntity source = (ArcanePedestalBlockEntity) level.m_7702_(pedestal);
			// Each kept pedestal adds 2, or 3 when it holds an item. A mirrored partner takes off 2, and
			// takes off 1 more when both are flagged. A matched pair nets 0 or 1 per pedestal, and
			// an unmatched one nets 2 or 3.
			boolean sourceFilled = !source.m_7983_(); symmetry += sourceFilled ? 3 : 2;
			BlockPos mirrored = mirror(origin, pedestal);
			if (!level.m_46805_(mirrored) || !(level.m_7702_(mirrored) instanceof ArcanePedestalBlockEntity target)) { warnings.add(new Warning("noPartnerPedestal", pedestal)); continue; }
			symmetry -= 2;
			if (!target.m_7983_()) { if (sourceFilled) symmetry--; else warnings.add(new Warning("noPartnerItem", mirrored)); }
		}
		float decimal = 0F;
		for (BlockPos stabilizer : stabilizers) {
			// Each stabilizer adds 0.1 and a mirrored partner takes off 0.2, so an unpaired one
			// nets about +0.1 and each half of a pair about -0.1.
			decimal += 0.1F; BlockPos mirrored = mirror(origin, stabilizer);
			if (!level.m_46805_(mirrored) || !stabilizes(level, mirrored)) warnings.add(new Warning("noPartnerStabilizer", stabilizer));
			else decimal -= 0.2F;
		}
		// The cast truncates toward zero: symmetry 3 with decimal -0.4 gives 2, and symmetry 0
		// with decimal -0.4 gives 0.
		return new Survey((int) (symmetry + decimal), List.copyOf(pedestals), List.copyOf(warnings));
	}

	/**
	 * Point reflection through the origin's column on x and z, keeping y: origin (10, 64, 10)
	 * mirrors (13, 62, 8) to (7, 62, 12).
	 */
	private static BlockPos mirror(BlockPos origin, BlockPos pos) { return new BlockPos(origin.m_123341_() * 2 - pos.m_123341_(), pos.m_123342_(), origin.m_123343_() * 2 - pos.m_123343_()); }
	/**
	 * A block implementing the interface decides first, then a block entity implementing it. The
	 * stabilizer tag is checked only when neither does, so an interface answering false is final.
	 */
	private static boolean stabilizes(Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof IInfusionStabiliser stabiliser) return stabiliser.canStabiliseInfusion(level, pos);
		if (level.m_7702_(pos) instanceof IInfusionStabiliser entity) return entity.canStabiliseInfusion(level, pos);
		return state.m_204336_(InfusionLayout.STABILIZERS);
	}

	@Override public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
		Level level = context.m_43725_(); BlockEntity target = level.m_7702_(context.m_8083_());
		// Other targets return PASS so that the item's normal use can go ahead.
		if (!(target instanceof ScannableNode) && !(target instanceof InfusionMatrixBlockEntity)) return InteractionResult.PASS;
		// Without a server player, the use is claimed with SUCCESS but nothing is computed or
		// sent.
		if (!(context.m_43723_() instanceof ServerPlayer player)) return InteractionResult.SUCCESS;
		if (target instanceof ScannableNode node) {
			AspectAmounts primals = primals(node.aspects());
			player.m_213846_(Component.m_237110_("wg.chat.nodeContents.primal", List.of("aer", "terra", "ignis", "aqua", "ordo", "perditio").stream()
					.map(name -> primals.amount(TCAspects.catalog().require(name))).toArray()));
			return InteractionResult.CONSUME;
		}
		BlockPos pos = context.m_8083_(); Survey survey = survey(level, pos);
		// The total is shown negated, so leftover unpaired pedestals read as a negative number.
		player.m_213846_(Component.m_237110_("wg.chat.infusionInfo.stabilityTotal", -survey.symmetry()).m_130940_(ChatFormatting.DARK_PURPLE));
		if (level.m_7702_(pos.m_6625_(2)) instanceof ArcanePedestalBlockEntity center && !center.m_7983_()) {
			List<ItemStack> surrounding = survey.pedestals().stream().map(level::m_7702_).filter(ArcanePedestalBlockEntity.class::isInstance)
					.map(ArcanePedestalBlockEntity.class::cast).map(value -> value.m_8020_(0)).filter(value -> !value.m_41619_()).toList();
			Optional<PlayerKnowledge> knowledge = KnowledgeSavedData.get(player.f_8924_).snapshot(player.m_20148_());
			// A player with no knowledge snapshot passes no research check, so recipes that need
			// research cannot match.
			InfusionRecipe.find(level, new InfusionRecipe.Input(center.m_8020_(0), surrounding, key -> knowledge.map(value -> value.researchMarkers().contains(key)).orElse(false))).ifPresent(recipe -> {
				InfusionRecipe.Plan plan = recipe.plan(center.m_8020_(0));
				player.m_213846_(Component.m_237110_("wg.chat.infusionInfo.instability", plan.instability()).m_130940_(ChatFormatting.DARK_PURPLE));
				JsonObject def = recipe.displayDefinition();
				if (plan.enchanting()) {
					Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(def.get("enchantment").getAsString()));
					float modifier = EnchantmentHelper.m_44843_(enchantment, center.m_8020_(0));
					// Starting from the helper's value for the recipe's enchantment, each other
					// enchantment adds a tenth of its level: 2 plus one other at level 3 gives
					// 2.3, shown as 3.3.
					for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.m_44831_(center.m_8020_(0)).entrySet()) if (!ForgeRegistries.ENCHANTMENTS.getKey(entry.getKey()).toString().equals(def.get("enchantment").getAsString())) modifier += entry.getValue() * 0.1F;
					// Costs are sent only when the modifier is positive.
					if (modifier > 0) { player.m_213846_(Component.m_237110_("wg.chat.infusionInfo.essentiaMod", 1.0F + modifier).m_130940_(ChatFormatting.GREEN)); sendCosts(player, plan.aspects()); }
				} else if (def.has("mode") && def.get("mode").getAsString().equals("runic_augmentation")) {
					player.m_213846_(Component.m_237110_("wg.chat.infusionInfo.essentiaRunicMod", RunicGear.charge(center.m_8020_(0))).m_130940_(ChatFormatting.GREEN));
					sendCosts(player, plan.aspects());
				}
			});
		}
		// Warnings are sent whether or not a recipe matched.
		for (Warning warning : survey.warnings()) player.m_213846_(Component.m_237110_("wg.chat.infusionWarning." + warning.kind(), warning.pos().m_123341_(), warning.pos().m_123342_(), warning.pos().m_123343_()).m_130940_(ChatFormatting.DARK_GRAY));
		return InteractionResult.CONSUME;
	}

	private static void sendCosts(ServerPlayer player, AspectAmounts aspects) {
		// One gray line lists the amount and name of each aspect in the set's own order, joined by
		// commas.
		player.m_213846_(Component.m_237113_(String.join(", ", aspects.aspects().stream().map(aspect -> aspects.amount(aspect) + " " + aspect.displayName()).toList())).m_130940_(ChatFormatting.GRAY));
	}

	/**
	 * kind completes the infusionWarning translation key, and pos supplies its three coordinates.
	 */
	public record Warning(String kind, BlockPos pos) {}
	public record Survey(int symmetry, List<BlockPos> pedestals, List<Warning> warnings) {}
}
