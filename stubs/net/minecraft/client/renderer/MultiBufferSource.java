// Stand-in for MultiBufferSource
package net.minecraft.client.renderer;
import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
public class MultiBufferSource {
	public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
	/**
	 * Hands out one new VertexConsumer per render type and keeps it in buffers, unlike Minecraft,
	 * where getBuffer feeds real render buffers.
	 */
	public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, key -> new VertexConsumer()); }
}
