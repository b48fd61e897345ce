// Stand-in for AspectAmounts
package tc4revival.aspect;
import java.util.*;
public class AspectAmounts {
	private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();
	public List<Aspect> aspects() { return List.copyOf(amounts.keySet()); }
	public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
	public AspectAmounts add(Aspect aspect, int amount) { amounts.merge(aspect, amount, Integer::sum); return this; }
	public List<Aspect> alphabetical() { return aspects().stream().sorted(Comparator.comparing(Aspect::key)).toList(); }
}
