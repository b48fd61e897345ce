// Stand-in for ResearchCatalog
package tc4revival.research;
public class ResearchCatalog {
	public record Category(String key, String background) {}
}
