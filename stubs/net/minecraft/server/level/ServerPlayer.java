// Stand-in for ServerPlayer
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_; public final List<Component> messages = new ArrayList<>();
	public ServerPlayer(MinecraftServer server) { f_8924_ = server; }
	/**
	 * Collects messages; the real player sends them.
	 */
	public void m_213846_(Component message) { messages.add(message); }
}
