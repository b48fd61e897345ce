package lorlelix;

import net.minecraft.world.entity.player.Player;

/** Spectral effects that change what a player sees. */
public class SpectralBuffers {
	public static boolean unveiling(Player player) { return player != null && player.m_21023_(WGEffects.UNVEILING.get()); }
}
