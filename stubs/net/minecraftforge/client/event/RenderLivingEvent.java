// Stand-in for RenderLivingEvent
package net.minecraftforge.client.event;
public class RenderLivingEvent {
	public record Pre<T extends net.minecraft.world.entity.LivingEntity, M>(T getEntity) {}
}
