// Stand-in for VertexConsumer
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
/**
 * Unlike the real interface, which writes to a buffer, this keeps finished vertices in a list.
 */
public class VertexConsumer {
	public static class Vertex { public Vector3f pos, normal; public int color, light, overlay; public float u, v; }
	public final List<Vertex> vertices = new ArrayList<>(); private Vertex next = new Vertex();
	public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) { next.pos = pose.transformPosition(x, y, z, new Vector3f()); return this; }
	public VertexConsumer m_6122_(int r, int g, int b, int a) { next.color = a << 24 | r << 16 | g << 8 | b; return this; }
	public VertexConsumer m_7421_(float u, float v) { next.u = u; next.v = v; return this; }
	public VertexConsumer m_86008_(int overlay) { next.overlay = overlay; return this; }
	public VertexConsumer m_85969_(int light) { next.light = light; return this; }
	public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { next.normal = normal.transform(x, y, z, new Vector3f()).normalize(); return this; }
	public void m_5752_() { vertices.add(next); next = new Vertex(); }
}
