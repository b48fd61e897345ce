// Stand-in for TCRenderTypes
package tc4revival.client;
import net.minecraft.client.renderer.RenderType;
public class TCRenderTypes {
	public static RenderType lens(net.minecraft.resources.ResourceLocation texture) { return new RenderType("thaumcraft_lens", texture); }
}
