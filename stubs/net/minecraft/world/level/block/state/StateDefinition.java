// Stand-in
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S m_61090_) {
    public record Builder<O, S>(O owner, List<Property<?>> properties) {
        public Builder(O owner) { this(owner, new ArrayList<>()); }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Adds with no checks, while the game's builder rejects repeated names and properties
            // with a single value.
            properties.addAll(List.of(added));
            return this;
        }

        /** Its one state so far: each property at its first value. */
        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() {
            Map<Property<?>, Object> values = new HashMap<>();
            properties.forEach(p -> values.put(p, p.values.get(0)));
            return new StateDefinition<>((S) new BlockState((Block) owner, values));
        }
    }
}
