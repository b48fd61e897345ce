// Stand-in for ChatFormatting
package net.minecraft;
public enum ChatFormatting { DARK_GRAY, DARK_PURPLE, GRAY, GREEN }
