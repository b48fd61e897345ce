// Stand-in for ResearchCatalogs
package tc4revival.research;
import java.util.*;
public class ResearchCatalogs {
	public record Tab(ResearchCatalog.Category category, List<Object> research, List<Object> pages) {}
	public static final Map<String, Tab> TABS = new LinkedHashMap<>();
	public static void addTab(ResearchCatalog.Category category, List<Object> research, List<Object> pages) { TABS.put(category.key(), new Tab(category, research, pages)); }
}
