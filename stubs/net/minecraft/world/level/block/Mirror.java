// Stand-in
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE(null), LEFT_RIGHT(Direction.NORTH), FRONT_BACK(Direction.EAST);

    private final Direction flipped; // a facing that turns half round

    Mirror(Direction flipped) { this.flipped = flipped; }

    public Rotation m_54846_(Direction facing) {
        return facing == flipped || facing.m_122424_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
