// Stand-in for CompoundTag
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * Only Integer values count here; the real tag reads any stored number.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
	public Set<String> m_128431_() { return values.keySet(); }
	public void m_128365_(String key, CompoundTag tag) { values.put(key, tag); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
}
