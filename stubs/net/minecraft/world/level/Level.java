// Stand-in for Level
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Unlike Minecraft's Level, which is abstract, this is a concrete class that keeps block states
 * and block entities in plain maps.
 */
public class Level {
	private static final BlockState AIR = new BlockState(null, Set.of());
	private final Map<BlockPos, BlockState> states = new HashMap<>(); private final Map<BlockPos, BlockEntity> entities = new HashMap<>();
	public boolean m_46597_(BlockPos pos, BlockState state) { states.put(pos, state); return true; }
	public void m_151523_(BlockEntity entity) { entities.put(entity.f_58858_, entity); }
	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }
	public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < -64 || pos.m_123342_() >= 320; }
	public boolean m_46805_(BlockPos pos) { return !m_151570_(pos); }
}
