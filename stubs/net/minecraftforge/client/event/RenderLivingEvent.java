// Stand-in for RenderLivingEvent.
package net.minecraftforge.client.event;
public class RenderLivingEvent {
	public static class Pre<T extends net.minecraft.world.entity.LivingEntity, M> {
		private final T entity;
		public Pre(T entity) { this.entity = entity; }
		public T getEntity() { return entity; }
	}
}
