// Stand-in for InfusionRecipe.
package tc4revival.content;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import tc4revival.aspect.AspectAmounts;

public record InfusionRecipe(String research, Item center, List<Item> components, Plan plan, JsonObject displayDefinition) {
	public static final List<InfusionRecipe> RECIPES = new ArrayList<>();
	public record Input(ItemStack center, List<ItemStack> surrounding, Predicate<String> research) {}
	public record Plan(int instability, boolean enchanting, AspectAmounts aspects) {}
	public static Optional<InfusionRecipe> find(Level level, Input input) { return RECIPES.stream().filter(recipe -> recipe.matches(input)).findFirst(); }
	private boolean matches(Input input) {
		List<Item> left = new ArrayList<>(components);
		return input.center().m_41720_() == center && input.surrounding().stream().allMatch(stack -> left.remove(stack.m_41720_())) && left.isEmpty() && input.research().test(research);
	}
	public Plan plan(ItemStack center) { return plan; }
}
