// Stand-in for Component and MutableComponent.
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public class Component {
	public final String key; public final Object[] args; public ChatFormatting style;
	Component(String key, Object... args) { this.key = key; this.args = args; }
	public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
	public static Component m_237115_(String key) { return new Component(key); }
	/**
	 * Literal text lands in key, unlike real literal components.
	 */
	public static Component m_237113_(String text) { return new Component(text); }
	public Component m_130940_(ChatFormatting style) { this.style = style; return this; }
}
