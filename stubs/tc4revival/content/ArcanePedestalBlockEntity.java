// Stand-in for ArcanePedestalBlockEntity
package tc4revival.content;
import net.minecraft.world.item.ItemStack;
public class ArcanePedestalBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
	private ItemStack stack = ItemStack.f_41583_;
	public ArcanePedestalBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
	public boolean m_7983_() { return stack.m_41619_(); }
	public ItemStack m_8020_(int slot) { return stack; }
	public void m_6836_(int slot, ItemStack stack) { this.stack = stack; }
}
