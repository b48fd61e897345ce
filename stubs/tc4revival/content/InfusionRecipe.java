// Stand-in for InfusionRecipe
package tc4revival.content;
import java.util.*;
import net.minecraft.world.item.*;
public record InfusionRecipe(String research, Item center, List<Item> components, Plan plan, com.google.gson.JsonObject displayDefinition) {
	public static final List<InfusionRecipe> RECIPES = new ArrayList<>();
	public record Input(ItemStack center, List<ItemStack> surrounding, java.util.function.Predicate<String> research) {}
	public record Plan(int instability, boolean enchanting, tc4revival.aspect.AspectAmounts aspects) {}
	public static Optional<InfusionRecipe> find(net.minecraft.world.level.Level level, Input input) { return RECIPES.stream().filter(recipe -> recipe.matches(input)).findFirst(); }
	private boolean matches(Input input) {
		List<Item> left = new ArrayList<>(components);
		return input.center().m_41720_() == center && input.surrounding().stream().allMatch(stack -> left.remove(stack.m_41720_())) && left.isEmpty() && input.research().test(research);
	}
	public Plan plan(ItemStack center) { return plan; }
}
