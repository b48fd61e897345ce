// Stand-in for Gui
package net.minecraft.client.gui;
public class Gui {}
