// Stand-in for EffectRenderingInventoryScreen
package net.minecraft.client.gui.screens.inventory;
public class EffectRenderingInventoryScreen<T> {}
