// Stand-in
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(m_60734_ + " has no property " + property);
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        // A new state per call, equal by value; Minecraft returns one shared state per set of
        // values.
        return new BlockState(m_60734_, changed);
    }

    public BlockState m_60717_(Rotation rotation) { return m_60734_.m_6843_(this, rotation); }
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_60795_() { return m_60734_.properties.air; }
    public boolean m_60815_() { return m_60734_.properties.canOcclude; }
}
