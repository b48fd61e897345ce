// Stand-in for TCRenderTypes.
package tc4revival.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TCRenderTypes {
	public static RenderType lens(ResourceLocation texture) { return new RenderType("thaumcraft_lens", texture); }
}
