/*
 * Renders the scan camera item from named parts of an OBJ mesh, each with its own texture.
 * m_108829_ sets a transform for the display context and draws without the lens. draw can also be
 * called with the lens flag, which adds the display part and mirrors the screen. Inside that
 * transform, lens lays out the previewed photo's aspects with their amounts and its name. quad
 * emits one textured rectangle, used for the aspect icons.
 */
package lorlelix;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.client.TCRenderTypes;

/** Item renderer for the scan camera: the OBJ model and, optionally, the preview lens showing photographed aspects. */
public class CameraRenderer extends BlockEntityWithoutLevelRenderer {
	private static CameraRenderer instance;
	private static final ResourceLocation OBJ = new ResourceLocation("witchinggadgets", "models/scancamera.obj");
	private static final ResourceLocation GOLD = new ResourceLocation("thaumcraft", "textures/models/scanner.png");
	private static final ResourceLocation LEATHER = new ResourceLocation("witchinggadgets", "textures/models/cameraleather.png");
	private static final ResourceLocation SCREEN = new ResourceLocation("thaumcraft", "textures/models/scanscreen.png");
	private static final ResourceLocation WOOD = new ResourceLocation("thaumcraft", "textures/block/planks_greatwood.png");

	public CameraRenderer() {
		super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
	}

	/**
	 * The instance is created on the first call and reused afterwards.
	 */
	public static CameraRenderer instance() { if (instance == null) instance = new CameraRenderer(); return instance; }

	@Override public void m_108829_(ItemStack stack, ItemDisplayContext type, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		// Every branch below works inside this push, and the pop after draw restores the caller's
		// pose.
		pose.m_85836_(); pose.m_85837_(0.5D, 0.5D, 0.5D);
		switch (type) {
			case GUI -> { pose.m_252781_(Axis.f_252529_.m_252977_(30F)); pose.m_252781_(Axis.f_252436_.m_252977_(225F)); pose.m_85841_(2F, 2F, 2F); }
			case GROUND -> { pose.m_85841_(2F, 2F, 2F); pose.m_85837_(0D, 0.125D, 0D); }
			case FIXED -> pose.m_85841_(1.5F, 1.5F, 1.5F);
			case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
				pose.m_252781_(Axis.f_252436_.m_252977_(45F)); pose.m_252781_(Axis.f_252529_.m_252977_(-70F)); pose.m_85841_(2F, 1.5F, -1.5F);
				pose.m_85837_(-0.5D, -0.875D, -0.1D); pose.m_85837_(0.6D, 0.15D, 0.005D); pose.m_85841_(0.875F, 1.75F, 1.75F);
			}
			default -> pose.m_85841_(2F, 2F, 2F);
		}
		draw(pose, buffers, light, overlay, false); pose.m_85849_();
	}

	/** Draws the camera model; with the lens flag set, also the display and the preview screen contents. */
	public static void draw(PoseStack pose, MultiBufferSource buffers, int light, int overlay, boolean withLens) {
		LegacyObj mesh = LegacyObj.get(OBJ);
		mesh.draw("Gold_01", pose, buffers.m_6299_(RenderType.m_110458_(GOLD)), light, overlay, 0xFFFFFF, 1F);
		if (withLens) { pose.m_85836_(); pose.m_85841_(1.75F, 1F, 1F); pose.m_85837_(0.1D, 0D, 0D); mesh.draw("Display_00", pose, buffers.m_6299_(RenderType.m_110458_(GOLD)), light, overlay, 0x999999, 1F); pose.m_85849_(); }
		mesh.draw("Leather_02", pose, buffers.m_6299_(RenderType.m_110458_(LEATHER)), light, overlay, 0xFFFFFF, 1F);
		mesh.draw("Wood_04", pose, buffers.m_6299_(RenderType.m_110458_(WOOD)), light, overlay, 0xFFFFFF, 1F);
		// This push scopes the screen's vertical flip and all the lens transforms, so the pop at
		// the end of draw undoes them together.
		pose.m_85836_(); if (withLens) pose.m_85841_(1F, -1F, 1F);
		mesh.draw("Scanner_03", pose, buffers.m_6299_(RenderType.m_110473_(SCREEN)), light, overlay, 0xFFFFFF, 1F);
		if (withLens) {
			pose.m_85841_(0.375F, 0.375F, -0.375F); pose.m_252781_(Axis.f_252436_.m_252977_(90F));
			pose.m_85841_(0.45F, 0.45F, 0.45F); pose.m_252781_(Axis.f_252529_.m_252977_(-50F));
			pose.m_85837_(0D, -0.2D, -1.8D); lens(pose, buffers, overlay);
		}
		pose.m_85849_();
	}

	private static void lens(PoseStack pose, MultiBufferSource buffers, int overlay) {
		CompoundTag data = CameraClient.preview();
		// Nothing is drawn on the lens when there is no valid preview.
		if (!PhotoData.valid(data)) return;
		// width is half the pixel width of the first row of at most 5 icons of 16, so starting x
		// at -width centres the row: 5 icons give width 40 and x from -40 to 24.
		Minecraft minecraft = Minecraft.m_91087_(); AspectAmounts aspects = PhotoData.aspects(data); int index = 0, row = 0, remaining = aspects.aspects().size(); int width = Math.min(5, remaining) * 8;
		for (Aspect aspect : aspects.alphabetical()) {
			pose.m_85836_(); pose.m_85841_(0.0075F, 0.0075F, 0.0075F); int x = -width + index * 16, y = -8 + row * 16;
			quad(pose, buffers, aspect.texture(), x, y, 16, 16, 0.01F, aspect.color(), 240, overlay, true);
			String amount = "" + aspects.amount(aspect); pose.m_85836_(); pose.m_85841_(0.5F, 0.5F, 0.5F);
			// The text is drawn at half scale, so coordinates are doubled. Subtracting the text
			// width and line height right-aligns the amount at the icon's bottom-right corner.
			minecraft.f_91062_.m_271703_(amount, x * 2 + 32 - minecraft.f_91062_.m_92895_(amount), y * 2 + 32 - minecraft.f_91062_.f_92710_, 0xFFFFFF, false, pose.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, 15728880);
			// With 7 aspects the first row holds 5. Then remaining is 2 and the second row has
			// width 16, so its two icons start at x -16 and 0.
			pose.m_85849_(); pose.m_85849_(); index++;
			// Rows shrink by one slot each; the next row is centred on the aspects still left.
			if (index >= Math.max(1, 5 - row)) { index = 0; remaining -= Math.max(1, 5 - row); row++; width = Math.min(Math.max(1, 5 - row), remaining) * 8; }
		}
		// The name's scale falls by 0.000025 for each pixel of width over 90 and reaches the
		// 0.0005 floor at 270 pixels: a 130-pixel name is drawn at 0.004.
		Component name = PhotoData.name(data); int textWidth = minecraft.f_91062_.m_92852_(name); float scale = Math.max(0.0005F, 0.005F - Math.max(0, textWidth - 90) * 0.000025F);
		pose.m_85836_(); pose.m_85837_(0D, -0.25D, 0D); pose.m_85841_(scale, scale, scale);
		// Starting at -textWidth/2 centres the name.
		minecraft.f_91062_.m_272077_(name, -textWidth / 2F, 0, 0xFFFFFF, true, pose.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, 15728880); pose.m_85849_();
	}

	public static void quad(PoseStack pose, MultiBufferSource buffers, ResourceLocation texture, float x, float y, float width, float height, float z, int color, int light, int overlay, boolean selfLit) {
		// Self-lit quads take the lens render type and skip the overlay and normal writes below,
		// while other quads write both.
		VertexConsumer consumer = buffers.m_6299_(selfLit ? TCRenderTypes.lens(texture) : RenderType.m_110473_(texture));
		// The four corners go round the rectangle with u and v running from 0 to 1, and v is 1 on
		// the y + height edge.
		for (float[] corner : new float[][] {{x, y + height, 0, 1}, {x + width, y + height, 1, 1}, {x + width, y, 1, 0}, {x, y, 0, 0}}) {
			// The colour is unpacked from a 0xRRGGBB int with full alpha.
			VertexConsumer vertex = consumer.m_252986_(pose.m_85850_().m_252922_(), corner[0], corner[1], z).m_6122_((color >> 16) & 255, (color >> 8) & 255, color & 255, 255).m_7421_(corner[2], corner[3]);
			if (!selfLit) vertex.m_86008_(overlay);
			vertex.m_85969_(light);
			if (!selfLit) vertex.m_252939_(pose.m_85850_().m_252943_(), 0, 0, -1);
			vertex.m_5752_();
		}
	}
}
