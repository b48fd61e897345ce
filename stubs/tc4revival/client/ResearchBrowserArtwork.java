// Stand-in for ResearchBrowserArtwork.
package tc4revival.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import tc4revival.research.ResearchCatalog;

public class ResearchBrowserArtwork {
	public static void draw(GuiGraphics graphics, ResearchCatalog.Category category) { graphics.m_280218_(new ResourceLocation(category.background()), 0, 0, 0, 0, 256, 256); }
}
