// Stand-in for KnowledgeSavedData
package tc4revival.research;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public record KnowledgeSavedData(Map<UUID, PlayerKnowledge> players) {
	private static final Map<MinecraftServer, KnowledgeSavedData> SERVERS = new WeakHashMap<>();
	public static KnowledgeSavedData get(MinecraftServer server) { return SERVERS.computeIfAbsent(server, key -> new KnowledgeSavedData(new HashMap<>())); }
	public Optional<PlayerKnowledge> snapshot(UUID player) { return Optional.ofNullable(players.get(player)); }
}
