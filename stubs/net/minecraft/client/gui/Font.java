// Stand-in for Font
package net.minecraft.client.gui;
import java.util.*;
import org.joml.Matrix4f;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
public class Font {
	public enum DisplayMode { NORMAL }
	public final int f_92710_ = 9; public final List<String> drawn = new ArrayList<>();
	/**
	 * Every character is six wide here; the real Font sums each glyph's width.
	 */
	public int m_92895_(String text) { return text.length() * 6; }
	public int m_92852_(Component text) { return m_92895_(text.key); }
	public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int background, int light) { drawn.add(text + " " + x + " " + y); return (int) x + m_92895_(text); }
	public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int background, int light) { return m_271703_(text.key, x, y, color, shadow, pose, buffers, mode, background, light); }
}
