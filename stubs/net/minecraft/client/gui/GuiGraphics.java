// Stand-in for GuiGraphics
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphics {
	public final List<String> blits = new ArrayList<>(); public float[] color = {1, 1, 1, 1};
	/**
	 * Records each blit as text rather than drawing it.
	 */
	public void m_280218_(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) { blits.add(texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height + " " + Arrays.toString(color)); }
	public void m_280246_(float r, float g, float b, float a) { color = new float[] {r, g, b, a}; }
}
