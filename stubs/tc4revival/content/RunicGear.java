// Stand-in for RunicGear
package tc4revival.content;
public class RunicGear {
	public static int charge(net.minecraft.world.item.ItemStack stack) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("runic_charge"); }
}
