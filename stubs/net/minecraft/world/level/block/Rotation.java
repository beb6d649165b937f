// Stand-in
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(NORTH, EAST, SOUTH, WEST);

    public Direction m_55954_(Direction direction) {
        int i = CLOCKWISE.indexOf(direction);
        return i < 0 ? direction : CLOCKWISE.get((i + ordinal()) % 4);
    }
}
