// Stand-in for PlayerKnowledge
package tc4revival.research;
public record PlayerKnowledge(java.util.Set<String> researchMarkers) {}
