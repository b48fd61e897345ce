// Stand-in for Entity
package net.minecraft.world.entity;
import java.util.UUID;
public class Entity {
	private final UUID uuid = UUID.randomUUID(); private boolean invisible;
	public UUID m_20148_() { return uuid; }
	public boolean m_20145_() { return invisible; }
	public void m_6842_(boolean invisible) { this.invisible = invisible; }
	/**
	 * Ignores player; real checks team visibility.
	 */
	public boolean m_20177_(net.minecraft.world.entity.player.Player player) { return m_20145_(); }
}
