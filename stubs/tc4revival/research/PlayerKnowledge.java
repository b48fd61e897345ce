// Stand-in for PlayerKnowledge.
package tc4revival.research;

import java.util.Set;

public record PlayerKnowledge(Set<String> researchMarkers) {}
