// Stand-in for ClientKnowledge
package tc4revival.client;
import java.util.Optional;
import tc4revival.research.PlayerKnowledge;
public class ClientKnowledge {
	public static PlayerKnowledge current;
	public static Optional<PlayerKnowledge> snapshot() { return Optional.ofNullable(current); }
}
