// Stand-in for IEventBus
package net.minecraftforge.eventbus.api;
public interface IEventBus {}
