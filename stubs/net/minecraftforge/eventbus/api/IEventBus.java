// Stand-in
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add((Consumer<Object>) listener);
    }

    public void post(Object event) {
        // Reaches only listeners of the exact event class, while Forge's bus also calls listeners
        // registered for supertypes.
        listeners.getOrDefault(event.getClass(), List.of()).forEach(l -> l.accept(event));
    }
}
