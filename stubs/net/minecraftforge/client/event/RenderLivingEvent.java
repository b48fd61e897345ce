// Stand-in for RenderLivingEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.LivingEntity;

public class RenderLivingEvent {
	public static class Pre<T extends LivingEntity, M> {
		private final T entity;
		public Pre(T entity) { this.entity = entity; }
		public T getEntity() { return entity; }
	}
}
