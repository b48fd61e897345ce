package lorlelix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;

/** The photo on the scan camera in the local player's main hand. */
public class CameraClient {
	public static CompoundTag preview() {
		LocalPlayer player = Minecraft.m_91087_().f_91074_; CompoundTag tag = player == null ? null : player.m_21205_().m_41783_();
		return tag == null ? new CompoundTag() : tag;
	}
}
