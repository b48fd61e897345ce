// Stand-in for KnowledgeSavedData.
package tc4revival.research;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class KnowledgeSavedData {
	private static final Map<MinecraftServer, KnowledgeSavedData> SERVERS = new WeakHashMap<>();
	private final Map<UUID, PlayerKnowledge> players = new HashMap<>();
	public static KnowledgeSavedData get(MinecraftServer server) { return SERVERS.computeIfAbsent(server, key -> new KnowledgeSavedData()); }
	public Optional<PlayerKnowledge> snapshot(UUID player) { return Optional.ofNullable(players.get(player)); }
	public void put(UUID player, PlayerKnowledge knowledge) { players.put(player, knowledge); }
}
