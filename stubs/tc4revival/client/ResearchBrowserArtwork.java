// Stand-in for ResearchBrowserArtwork
package tc4revival.client;
public class ResearchBrowserArtwork {
	public static void draw(net.minecraft.client.gui.GuiGraphics graphics, tc4revival.research.ResearchCatalog.Category category) { graphics.m_280218_(new net.minecraft.resources.ResourceLocation(category.background()), 0, 0, 0, 0, 256, 256); }
}
