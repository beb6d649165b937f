// Stand-in
package net.minecraftforge.fml.javafmlmod;

import java.util.List;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus bus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return bus; }

    /** The host constructs the mod with its bus set, then registers blocks, block entity types, items. */
    public static IEventBus load(Class<?> mod) throws ReflectiveOperationException {
        current = new FMLJavaModLoadingContext();
        mod.getConstructor().newInstance();
        // Only these three registries get a RegisterEvent, in this order, while Forge fires one
        // for every registry.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ITEMS)) {
            current.bus.post(new RegisterEvent(registry));
        }
        return current.bus;
    }
}
