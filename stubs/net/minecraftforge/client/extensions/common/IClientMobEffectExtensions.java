// Stand-in for IClientMobEffectExtensions
package net.minecraftforge.client.extensions.common;
import net.minecraft.client.gui.*;
import net.minecraft.world.effect.MobEffectInstance;
/**
 * Both methods are abstract here, so implementers must define both; in Forge they are default
 * methods that return false.
 */
public interface IClientMobEffectExtensions {
	boolean renderInventoryIcon(MobEffectInstance effect, net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen<?> screen, GuiGraphics g, int x, int y, int z);
	boolean renderGuiIcon(MobEffectInstance effect, Gui gui, GuiGraphics g, int x, int y, float z, float alpha);
}
