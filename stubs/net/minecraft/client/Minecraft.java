// Stand-in for Minecraft
package net.minecraft.client;
import net.minecraft.client.gui.Font;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.client.player.LocalPlayer f_91074_; public final Font f_91062_ = new Font();
	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Null here, unlike the real client.
	 */
	public Object m_167982_() { return null; }
	public Object m_167973_() { return null; }
}
