/*
 * Decides on the client whether a player's gear is drawn, reveals other players during rendering,
 * and draws custom effect icons from one shared sprite sheet. The gear check and the render hook
 * both ask SpectralBuffers.unveiling about the local player, so an unveiling viewer sees gear that
 * would otherwise be hidden.
 */
package lorlelix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "witchinggadgets", value = Dist.CLIENT)
public class WGMagicClient {

	// Gear is hidden at level 2+, or at level 1 while the wearer is invisible; the wearer and unveiling viewers still see it.
	public static boolean hidden(ItemStack stack, LivingEntity wearer) {
		// Wearers that are not players never have their gear hidden, whatever the level.
		if (!(wearer instanceof Player)) return false;
		int lvl = WGMagic.level(stack, "invisible_gear");
		// && binds tighter than ||, so only level 1 needs the extra check: level 2 hides outright,
		// level 1 hides only when that check holds, and level 0 never hides.
		return (lvl > 1 || lvl > 0 && wearer.m_20145_()) && wearer != Minecraft.m_91087_().f_91074_ && !SpectralBuffers.unveiling(Minecraft.m_91087_().f_91074_);
	}

	@SubscribeEvent
	public static void reveal(RenderLivingEvent.Pre<?, ?> event) {
		LocalPlayer viewer = Minecraft.m_91087_().f_91074_;
		// The null guard comes first because unveiling is given the viewer; the viewer is never
		// passed to reveal itself.
		if (viewer != null && event.getEntity() instanceof Player player && player != viewer
				&& player.m_20177_(viewer) && SpectralBuffers.unveiling(viewer)) WGEffects.reveal(player);
	}

	/**
	 * Each instance draws one 18x18 cell from row v=198 of the sheet, and index picks the column,
	 * so index 3 reads from u=54.
	 */
	public static class EffectIcon implements IClientMobEffectExtensions {
		private final int index;
		private static final ResourceLocation IMAGE = new ResourceLocation("witchinggadgets", "textures/gui/potioneffects.png");
		public EffectIcon(int index) { this.index = index; }

		@Override
		public boolean renderInventoryIcon(MobEffectInstance effect, EffectRenderingInventoryScreen<?> screen, GuiGraphics g, int x, int y, int z) {
			g.m_280218_(IMAGE, x + 6, y + 7, index * 18, 198, 18, 18);
			// Returning true tells Forge the icon was drawn here, so the default icon is skipped.
			return true;
		}

		@Override
		public boolean renderGuiIcon(MobEffectInstance effect, Gui gui, GuiGraphics g, int x, int y, float z, float alpha) {
			// Alpha goes in the fourth slot and is restored to 1 afterward so it does not carry
			// into later draws.
			g.m_280246_(1, 1, 1, alpha);
			g.m_280218_(IMAGE, x + 3, y + 3, index * 18, 198, 18, 18);
			g.m_280246_(1, 1, 1, 1);
			return true;
		}
	}
}
